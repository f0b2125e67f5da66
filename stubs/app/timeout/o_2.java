// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package app.timeout;

public class o_2 {
    public long a;
    public boolean h;
}
