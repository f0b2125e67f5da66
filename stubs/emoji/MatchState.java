// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package emoji;

public class MatchState {
    public Object node;
    public int mode;
    public int depth;
    public int lastCodePoint;
    public TrieNode matchedNode;

    public MatchState(TrieNode root) {
        node = root;
    }

    public void reset() {}

    public boolean isStyled() {
        return false;
    }
}
