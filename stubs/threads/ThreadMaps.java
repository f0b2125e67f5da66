// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package threads;

public final class ThreadMaps {
    public static final ThreadValueMap empty = new ThreadValueMap();
}
