// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package B0;

public class i_2 implements k_2 {
    public static final i_2 a = new i_2();

    public long b() {
        return 16L;
    }
}
