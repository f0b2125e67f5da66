// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public class e0_2 implements java.util.Comparator<Object> {
    public e0_2(int kind) {}

    public int compare(Object a, Object b) {
        return 0;
    }
}
