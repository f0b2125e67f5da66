// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package app.core;

public class NodeHolder {
    public Object items;

    public boolean prepare(hashing.LongSparseMap changes, positioning.CoordinateSpace space, support.Slots event, boolean isInBounds) {
        return false;
    }

    public void finish(support.Slots event) {}
}
