// Stands in for C0.a_2, the renamed Compose Constraints helpers (min/max width and height of a packed value, equality).
package C0;

public final class a_2 {
    private a_2() {}

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static int j(long constraints) {
        return 0;
    }

    public static int h(long constraints) {
        return Integer.MAX_VALUE;
    }

    public static int i(long constraints) {
        return 0;
    }

    public static int g(long constraints) {
        return Integer.MAX_VALUE;
    }
}
