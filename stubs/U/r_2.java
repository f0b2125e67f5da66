// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package U;

public final class r_2 {
    public static boolean c(long a, long b) {
        return a == b;
    }
}
