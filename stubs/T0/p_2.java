// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package T0;

public interface p_2<T> {
    Object a();

    boolean c(CharSequence sequence, int start, int end, v_2 value);
}
