// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package hashing;

public class LongObjectTable {
    public int size;
    public int capacity;
    public int growthLimit;
    public long[] metadata;
    public long[] keys;
    public Object[] values;

    public Object get(long key) {
        return null;
    }

    public void put(long key, Object value) {}
}
