// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j;

public class p_2 {
    public void a(int value) {}

    public void b(int index) {}
}
