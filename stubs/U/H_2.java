// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package U;

public final class H_2 {
    public static int z(long color) {
        return 0;
    }

    public static void u(float[] matrix) {}

    public static void C(float[] matrix, float x, float y) {}

    public static void v(float[] matrix, android.graphics.Matrix source) {}
}
