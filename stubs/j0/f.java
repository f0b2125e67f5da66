// Stands in for j0.f, the renamed Compose DelegatableNode helpers (the layout node a node belongs to).
package j0;

public final class f {
    private f() {}

    public static D_2 q(Object node) {
        return new D_2();
    }
}
