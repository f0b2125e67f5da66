// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package emoji;

public class TrieNode {
    public android.util.SparseArray<?> children;
    public EmojiEntry entry;
}
