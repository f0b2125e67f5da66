// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package hashing;

public final class TableConstants {
    public static final long[] emptyMetadata = new long[0];

    public static int growthCapacity(int capacity) {
        return capacity;
    }
}
