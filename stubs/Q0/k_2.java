// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package Q0;

public class k_2 {
    public k_2(Object provider) {}
}
