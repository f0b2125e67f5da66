package runtime;

/** Stand-in for Kotlin's renamed kotlin.jvm.internal.DefaultConstructorMarker. */
public final class DefaultMarker {

    private DefaultMarker() {}
}
