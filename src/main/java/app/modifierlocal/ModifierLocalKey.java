package app.modifierlocal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ModifierLocalKey {
    public final Lambda key;

    /**
     * The callback supplies the default for unprovided keys. It must be a Lambda, or this
     * cast fails.
     */
    public ModifierLocalKey(Function0 callback) {
        this.key = (Lambda) callback;
    }
}
