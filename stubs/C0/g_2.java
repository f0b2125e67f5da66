// Stands in for C0.g_2, the renamed Compose IntOffset helper: adds two packed offsets.
package C0;

public final class g_2 {
    private g_2() {}

    public static long b(long a, long b) {
        return (((a >> 32) + (b >> 32)) << 32) | (((int) a + (int) b) & 0xFFFFFFFFL);
    }
}
