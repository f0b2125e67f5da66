// Stands in for L1.c_2, a renamed kotlinx.coroutines flow-collector internal selected by its kind.
package L1;

public class c_2 {
    public c_2(Object collector, Object scope, Object source, int kind) {
    }

    public c_2(Object ref, Object collector, Object transform) {
    }
}
