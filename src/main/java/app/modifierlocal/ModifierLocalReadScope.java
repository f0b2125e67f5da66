/*
 * Read access to modifier locals by key; ModifierLocalConsumerNode supplies the ancestor-searching
 * implementation.
 */
package app.modifierlocal;

public interface ModifierLocalReadScope {
    Object readLocal(ModifierLocalKey key);
}
