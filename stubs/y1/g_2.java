package y1;

// Stands in for the renamed kotlin.jvm.functions.Function4, its invoke under the shrunk name e.
public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object e(Object p1, Object p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }
}
