// Stands in for functions.Callback, the renamed kotlin.jvm.functions.Function0: implementers are real Function0s.
package functions;

public interface Callback extends kotlin.jvm.functions.Function0 {
}
