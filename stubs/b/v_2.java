// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package b;

public class v_2 {
    public final java.util.ArrayDeque<Object> b_3 = new java.util.ArrayDeque<>();
    public Object c;
}
