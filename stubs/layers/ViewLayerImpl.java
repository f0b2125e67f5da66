// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package layers;

public class ViewLayerImpl implements LayerImpl {
    public ViewLayerImpl(overlay.LayerContainer container) {}
}
