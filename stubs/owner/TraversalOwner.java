// Stands in for owner.TraversalOwner, a renamed Compose scrollable-node internal that starts a traversal.
package owner;

public class TraversalOwner {
}
