// Stands in for node.ModifierLocalProviderNode, a renamed Compose modifier-local node internal (its provider and keys).
package node;

import java.util.Set;

public class ModifierLocalProviderNode {
    public Object provider;
    public Set<Object> providedKeys;
}
