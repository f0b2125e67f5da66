// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k;

public final class a_2 {
    public static int a(int[] keys, int size, int key) {
        return -1;
    }
}
