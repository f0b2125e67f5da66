// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package layers;

public class Layer {
    public boolean released;

    public Layer(LayerImpl impl) {}

    public void release() {}
}
