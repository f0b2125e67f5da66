// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package z0;

public class a_2 {
    public static a_2 a;

    public Object a(Object locales) {
        return null;
    }
}
