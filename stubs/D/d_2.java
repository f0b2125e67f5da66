// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package D;

public class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        d = content;
    }

    public void b(Object element) {}
}
