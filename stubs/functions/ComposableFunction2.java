package functions;

// Stands in for the renamed kotlin.jvm.functions.Function2.
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
