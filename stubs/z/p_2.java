// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package z;

public class p_2 {
    public p_2(q_2 state) {}
}
