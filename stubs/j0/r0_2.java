// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public class r0_2 extends java.util.TreeSet<Object> {
    public r0_2(java.util.Comparator<Object> comparator) {
        super(comparator);
    }
}
