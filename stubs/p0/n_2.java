// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public final class n_2 {
    public static Object a, c, d, e, f, g, h, j, k, m, o, p, r, s, t, w, y, z, A, B, C, D;
}
