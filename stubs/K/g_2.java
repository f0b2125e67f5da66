// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package K;

public interface g_2 {
    Object b(b_2 receiver, Object argument);
}
