// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package Q0;

public final class f {
    public static void c(android.view.accessibility.AccessibilityNodeInfo info, CharSequence description) {}
}
