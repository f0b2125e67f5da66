// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package D0;

public class c_2 {
    public c_2(int capacity, boolean flag) {}
}
