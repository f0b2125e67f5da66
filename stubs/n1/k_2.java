// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package n1;

public final class k_2 {
    public static Object Z(java.util.List list) {
        return null;
    }
}
