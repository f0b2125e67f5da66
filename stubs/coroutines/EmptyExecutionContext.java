package coroutines;

// Stands in for the renamed kotlin.coroutines.EmptyCoroutineContext.
public final class EmptyExecutionContext {
    public static final kotlin.coroutines.CoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
