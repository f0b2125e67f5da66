// Stands in for B1.a_2, a renamed Compose unit/math internal (packing two ints in a long, coerceIn, default constraints).
package B1;

public final class a_2 {
    private a_2() {}

    /** Default constraints for the given mask; the recovered copies only keep the value. */
    public static long c(int minWidth, int minHeight, int mask) {
        return 0L;
    }

    public static int x(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long g(float x, float y) {
        return 0L;
    }

    public static float u(float a, float b) {
        return Math.min(a, b);
    }

    /** The digit value of a character (Kotlin's digitToInt). */
    public static int H(char ch) {
        return kotlin.text.CharsKt.digitToInt(ch);
    }

    /** Packs x in the high 32 bits and y in the low 32 bits. */
    public static long f(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
