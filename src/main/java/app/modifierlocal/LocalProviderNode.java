/*
 * Modifier-local map that answers for exactly one key, ModifierLocalKeys.KEY, reading its value
 * from provider.state at every lookup, so the current state value is returned each time.
 */
package app.modifierlocal;

import app.voice.ui.VoiceScreen;

import layout.ModifierLocalKeys;
import layout.ProvidedValue;
import layout.ProviderHolder;

public final class LocalProviderNode extends ModifierLocalMap<ModifierLocalKey> {
    public ProviderHolder provider;

    @Override // app.modifierlocal.ModifierLocalMap
    public final boolean hasLocal(ModifierLocalKey key) {
        this.provider.getClass();
        return key == ModifierLocalKeys.KEY;
    }

    @Override // app.modifierlocal.ModifierLocalMap
    public final Object getLocalValue(ModifierLocalKey key) {
        this.provider.getClass();
        if (key != ModifierLocalKeys.KEY) {
            VoiceScreen.throwIllegalState("Check failed.");
            // Reached only if throwIllegalState returns; throw null then raises
            // NullPointerException, so a foreign key never yields a value.
            throw null;
        }
        return (ProvidedValue) this.provider.state.getValue();
    }
}
