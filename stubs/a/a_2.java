// Stands in for a.a_2, a renamed Compose internal that packs two ints in a long.
package a;

public final class a_2 {
    private a_2() {}

    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
