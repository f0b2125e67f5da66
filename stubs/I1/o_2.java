// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package I1;

public class o_2 extends RuntimeException {
}
