// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public class m_2 extends N.k_2 {
    public N.k_2 r;
}
