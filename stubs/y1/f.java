package y1;

// Stands in for the renamed kotlin.jvm.functions.Function3, its invoke under the shrunk name f.
public interface f extends kotlin.jvm.functions.Function3 {
    Object f(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
