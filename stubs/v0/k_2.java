// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package v0;

public class k_2 {
    public static k_2 f;
}
