// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public final class y_2 {
    public static void a(Q0.j_2 info, p0.k_2 node) {}
}
