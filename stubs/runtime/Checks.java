package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's renamed null checks (kotlin.jvm.internal.Intrinsics); the name comes
 * first here. Hands on to the real Intrinsics.
 */
public final class Checks {

    private Checks() {}

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
