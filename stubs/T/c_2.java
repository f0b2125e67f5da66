// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package T;

public final class c_2 {
    public static float c(long offset) {
        return 0f;
    }

    public static float d(long offset) {
        return 0f;
    }
}
