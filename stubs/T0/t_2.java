// Stands in for T0.t_2, renamed AndroidX/Kotlin helpers of the recovered copies in MultiRoleHelper; b sets a Compose state (the speech listener's flag).
package T0;

public final class t_2 {
    public static Object I(Object value) {
        return value;
    }

    public static void M(String message) {}

    public static void N(String message) {}

    public static int B(v0.k_2 weight, int style) {
        return 0;
    }

    /** Sets the state's value (the speech listener clears its flag through it). */
    public static void b(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }
}
