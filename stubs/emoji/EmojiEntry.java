// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package emoji;

public class EmojiEntry {
    public int flags;

    public flatdata.EntryTable metadata() {
        return null;
    }
}
