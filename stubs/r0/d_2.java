// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package r0;

public final class d_2 {
    public static boolean b(int start, int end, int rangeStart, int rangeEnd) {
        return false;
    }
}
