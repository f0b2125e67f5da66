// Stands in for C0.h_2, a renamed Compose packed-value internal (equality of two packed longs).
package C0;

public final class h_2 {
    private h_2() {}

    public static boolean a(long a, long b) {
        return a == b;
    }
}
