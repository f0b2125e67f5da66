// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package b;

public class w_2 {
    public final java.util.List<Object> b = new java.util.ArrayList<>();
    public Object c;
}
