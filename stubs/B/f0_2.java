// Stands in for B.f0_2, a renamed Compose mutable-state internal.
package B;

public class f0_2 {
}
