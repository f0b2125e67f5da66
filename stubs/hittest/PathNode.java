// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package hittest;

public class PathNode extends app.core.NodeHolder {
    public final nodes.PointerNode target;
    public boolean active;
    public final java.util.List<Long> pointerIds = new java.util.ArrayList<>();

    public PathNode(nodes.PointerNode target) {
        this.target = target;
    }

    public void prune(long pointerId, hashing.ObjectList hits) {}

    public boolean dispatchMain(support.Slots event, boolean isInBounds) {
        return false;
    }

    public boolean dispatchFinal(support.Slots event) {
        return false;
    }
}
