/*
 * Map with no entries, used as the default delegate scope: hasLocal is false for every key and
 * getLocalValue always throws IllegalStateException, so callers must check hasLocal first.
 */
package app.modifierlocal;

public final class NoLocalDefault extends ModifierLocalMap<ModifierLocalKey> {
    public static final NoLocalDefault INSTANCE = new NoLocalDefault();

    @Override // app.modifierlocal.ModifierLocalMap
    public final boolean hasLocal(ModifierLocalKey key) {
        return false;
    }

    @Override // app.modifierlocal.ModifierLocalMap
    public final Object getLocalValue(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
