// Stands in for L1.x_2, renamed kotlinx.coroutines flow operators (e launches a flow with an action).
package L1;

public final class x_2 {
    private x_2() {}

    public static void e(Object flow, Object action) {
    }
}
