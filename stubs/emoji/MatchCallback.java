// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package emoji;

public interface MatchCallback {
    boolean onMatch(CharSequence sequence, int start, int end, EmojiEntry entry);

    Object result();
}
