// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package Q0;

public class e_2 {
    public static e_2 c, d, e, f;

    public e_2(Object action, int id, Object label, Object command) {}

    public e_2(int id, Object label) {}
}
