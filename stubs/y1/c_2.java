package y1;

// Stands in for the renamed kotlin.jvm.functions.Function1.
public interface c_2 extends kotlin.jvm.functions.Function1 {
}
