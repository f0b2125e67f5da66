package y1;

// Stands in for the renamed kotlin.jvm.functions.Function0.
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
