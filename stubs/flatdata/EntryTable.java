// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package flatdata;

public class EntryTable {
    public java.nio.ByteBuffer buffer;
    public int position;

    public int offsetOf(int field) {
        return 0;
    }
}
