// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public interface a0_2 {
    void d(android.view.View view, float[] matrix);
}
