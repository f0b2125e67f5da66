// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package B;

public class m0_2<T> {
    public T getValue() {
        return null;
    }
}
