// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package flowinternal;

public class ScopedCoroutine {
    public ScopedCoroutine(kotlin.coroutines.Continuation<?> continuation, kotlin.coroutines.CoroutineContext context) {}
}
