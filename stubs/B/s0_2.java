// Stands in for B.s0_2, a renamed kotlinx.coroutines flow-collector internal.
package B;

public interface s0_2 {
}
