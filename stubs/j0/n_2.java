// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public final class n_2 {
    public static Object e;
}
