// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package drawing;

public class DrawState {
    public final Params params = new Params();

    public static class Params {
        public long timestamp;
        public graphics.DrawTarget config;
        public units.LayoutScale layout;
        public units.InsetValue insets;
    }
}
