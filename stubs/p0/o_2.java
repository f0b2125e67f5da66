// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public final class o_2 {
    public static Object a;
}
