// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package N;

public class k_2 {
    public int g;
    public int f_2;
    public k_2 i;
}
