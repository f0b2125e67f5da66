// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public final class M_2 {
    public static String o(int role) {
        return null;
    }

    public static boolean h(p0.k_2 node) {
        return false;
    }

    public static boolean a(p0.k_2 node) {
        return false;
    }

    public static void m(Object handler, int id) {}

    public static void l(float[] target, float[] other) {}
}
