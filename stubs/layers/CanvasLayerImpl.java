// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package layers;

public class CanvasLayerImpl implements LayerImpl {
    public CanvasLayerImpl(views.OwnerView view, graphics.CanvasSlot canvas, drawing.DrawState state) {}
}
