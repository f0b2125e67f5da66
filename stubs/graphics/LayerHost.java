// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package graphics;

public interface LayerHost {
    void markDisposed(layers.Layer layer);

    layers.Layer createTransitionHelper();
}
