// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package app.core;

public final class MainThread {
    public static long id;
}
