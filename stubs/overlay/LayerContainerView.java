// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package overlay;

public class LayerContainerView extends android.widget.FrameLayout implements LayerContainer {
    public LayerContainerView(android.content.Context context) {
        super(context);
    }
}
