// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package w1;

public final class a_2 {
    public static void b(android.text.Spannable text, long color, int start, int end) {}

    public static void c(android.text.Spannable text, long size, Object density, int start, int end) {}
}
