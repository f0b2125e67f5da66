// Stands in for B.X0_2, a renamed kotlinx.coroutines flow-builder internal.
package B;

public class X0_2 {
    public X0_2(Object block, Object value) {
    }
}
