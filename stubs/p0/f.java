// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public final class f {
    public static Object a, b, c, d, f, g, h, l, m, n, o, p, q, r, t;
}
