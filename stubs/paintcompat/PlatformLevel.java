// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package paintcompat;

public final class PlatformLevel {
    public static int value;
}
