package functions;

// Stands in for the renamed kotlin.jvm.functions.Function0.
public interface Callback extends kotlin.jvm.functions.Function0 {
}
