// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package M1;

public class n_2 {
    public void i(Object collector) {}
}
