// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public class e_2 {
    public int a;

    public static boolean a(int role, int other) {
        return role == other;
    }
}
