// Stands in for androidx.compose.ui.modifier.ModifierLocalMap (sealed, internal members): the base of the
// modifier-local scopes, keyed by the modifier-local key.
package app.modifierlocal;

public abstract class ModifierLocalMap<K> {
    public abstract boolean hasLocal(K key);

    public abstract Object getLocalValue(K key);
}
