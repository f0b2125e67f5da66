// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public interface p_2 {
    void D(Object coordinates);
}
