// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package app.timeout;

public final class r_2 {
    public static boolean d(long a, long b) {
        return a == b;
    }
}
