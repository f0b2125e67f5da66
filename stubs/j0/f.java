// Stands in for j0.f, the renamed Compose DelegatableNode helpers (the layout node a node belongs to).
package j0;

public final class f {
    private f() {}

    public static Object p(Object node, int kind) {
        return null;
    }

    public static N.k_2 e(D.d_2 stack) {
        return null;
    }

    public static D_2 q(Object node) {
        return new D_2();
    }
}
