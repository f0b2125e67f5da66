package functions;

// Stands in for the renamed kotlin.jvm.functions.Function1.
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
