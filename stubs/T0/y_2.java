// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package T0;

public class y_2 {
    public y_2(android.text.Spannable text) {}

    public void setSpan(Object span, int start, int end, int flags) {}
}
