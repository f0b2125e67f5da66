// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package B;

public final class m_2 {
    public static void o(Object value) {}
}
