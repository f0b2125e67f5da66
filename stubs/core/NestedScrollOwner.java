// Stands in for core.NestedScrollOwner, the renamed Compose nested-scroll dispatcher internal that holds the active node.
package core;

public class NestedScrollOwner {
    public Object activeNode;
}
