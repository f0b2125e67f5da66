// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public class B0_2 {
    public p0.k_2 a;
    public android.graphics.Rect b;
}
