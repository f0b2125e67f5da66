// Stands in for y1.c_2, the shrunk name of kotlin.jvm.functions.Function1: implementers are real Function1s.
package y1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
}
