package app.modifierlocal;

import functions.Callback;

import kotlin.jvm.internal.Lambda;

public final class ModifierLocalKey {
    public final Lambda key;

    /**
     * The callback supplies the default for unprovided keys. It must be a Lambda, or this
     * cast fails.
     */
    public ModifierLocalKey(Callback callback) {
        this.key = (Lambda) callback;
    }
}
