package functions;

// Stands in for the renamed kotlin.jvm.functions.Function3.
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
