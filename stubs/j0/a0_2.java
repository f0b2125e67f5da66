// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package j0;

public class a0_2 {
    public boolean F0() {
        return false;
    }
}
