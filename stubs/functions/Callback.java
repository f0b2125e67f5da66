// Stands in for functions.Callback, the renamed kotlin.jvm.functions.Function0 (as y1.a_2 is): implementers are real Function0s.
package functions;

public interface Callback extends y1.a_2 {
}
