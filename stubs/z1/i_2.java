// Stands in for z1.i_2, the shrunk name of kotlin.jvm.internal.Lambda: subclasses are real Lambdas.
package z1;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
