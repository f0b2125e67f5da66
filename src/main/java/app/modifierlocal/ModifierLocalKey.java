package app.modifierlocal;

import functions.Callback;

import jvm.LambdaObject;

public final class ModifierLocalKey {
    public final LambdaObject key;

    /**
     * The callback supplies the default for unprovided keys. It must be a LambdaObject, or this
     * cast fails.
     */
    public ModifierLocalKey(Callback callback) {
        this.key = (LambdaObject) callback;
    }
}
