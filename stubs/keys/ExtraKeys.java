// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package keys;

public final class ExtraKeys {
    public static final Object modelKey = new Object();
}
