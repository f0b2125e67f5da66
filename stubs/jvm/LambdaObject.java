// Stands in for jvm.LambdaObject, the renamed kotlin.jvm.internal.Lambda: subclasses are real Lambdas.
package jvm;

public abstract class LambdaObject extends kotlin.jvm.internal.Lambda {
    public LambdaObject(int arity) {
        super(arity);
    }
}
