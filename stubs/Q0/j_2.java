// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package Q0;

public class j_2 {
    public final android.view.accessibility.AccessibilityNodeInfo a;
    public int b;
    public int c;

    public j_2(android.view.accessibility.AccessibilityNodeInfo info) {
        a = info;
    }

    public void a(e_2 action) {}

    public void f(String className) {}

    public CharSequence e() {
        return null;
    }
}
