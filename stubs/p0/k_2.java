// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public class k_2 {
    public int g;
    public boolean e;
    public Config d;
    public j0.D_2 c;

    public static java.util.List h(k_2 node, boolean merged, int flags) {
        return null;
    }

    public k_2 j() {
        return null;
    }

    public boolean m() {
        return false;
    }

    public j0.a0_2 c() {
        return null;
    }

    public Config i() {
        return null;
    }

    public Config k() {
        return null;
    }

    public static class Config {
        public java.util.Map d;
        public boolean e;

        public Object a(Object key) {
            return null;
        }
    }
}
