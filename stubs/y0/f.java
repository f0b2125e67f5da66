// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package y0;

public class f extends android.text.style.ClickableSpan {
    public f(r0.h_2 link) {}

    @Override
    public void onClick(android.view.View widget) {}
}
