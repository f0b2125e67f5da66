// Stands in for j0.U_2, a renamed Compose internal placeable (LookaheadCapablePlaceable) that PlacementScope resets.
package j0;

public abstract class U_2 extends app.layout.Placeable {
    public abstract void s();
}
