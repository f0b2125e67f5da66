// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package emoji;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public android.text.TextPaint paint;
}
