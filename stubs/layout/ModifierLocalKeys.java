// Stands in for layout.ModifierLocalKeys, a renamed Compose internal holding a modifier-local key.
package layout;

public final class ModifierLocalKeys {
    private ModifierLocalKeys() {}

    public static Object KEY;
}
