// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package paintcompat;

public final class GlyphSupport {
    public static boolean hasGlyph(android.text.TextPaint paint, String text) {
        return false;
    }
}
