// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package r0;

public class g_2 extends h_2 {
    public String a;
}
