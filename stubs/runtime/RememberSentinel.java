package runtime;

// Stands in for the renamed Composer.Empty.
public final class RememberSentinel {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
