// Stands in for m1.n_2, the shrunk name of kotlin.Unit: a is the real Unit.INSTANCE.
package m1;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n_2() {}
}
