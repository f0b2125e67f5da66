// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package arrays;

public final class ArrayOps {
    public static void fillEmpty(long[] metadata) {}

    public static void fill(Object[] values, Object value, int from, int to) {}
}
