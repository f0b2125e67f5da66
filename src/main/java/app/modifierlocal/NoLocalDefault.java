package app.modifierlocal;

import app.voice.ui.VoiceScreen;

/**
 * A scope that provides no key. Callers must check hasLocal first, because getLocalValue always
 * throws.
 */
public final class NoLocalDefault extends VoiceScreen {
    public static final NoLocalDefault INSTANCE = new NoLocalDefault();

    @Override // app.voice.ui.VoiceScreen
    public final boolean hasLocal(ModifierLocalKey key) {
        return false;
    }

    @Override // app.voice.ui.VoiceScreen
    public final Object getLocalValue(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
