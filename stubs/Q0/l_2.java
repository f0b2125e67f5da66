// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package Q0;

public class l_2 {
    public l_2(Object provider) {}
}
