// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public final class m_2 {
    public static kotlin.jvm.functions.Function1 h;
}
