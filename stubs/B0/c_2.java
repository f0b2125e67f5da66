// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package B0;

public class c_2 implements k_2 {
    public c_2(long color) {}

    public long b() {
        return 0L;
    }
}
