// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package T0;

public final class o_2 {
    public static boolean m(java.util.List items) {
        return false;
    }

    public static Object z(Object config, Object key) {
        return null;
    }
}
