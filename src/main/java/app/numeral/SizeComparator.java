/*
 * Comparator chosen by kind: kind 0 orders Map.Entry objects by key length, longest first, and any
 * other kind orders r0.b_2 objects by their int field b in ascending order.
 */
package app.numeral;

import java.util.Comparator;
import java.util.Map;

public final class SizeComparator implements Comparator {
    public final int kind;

    public SizeComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        // Example for kind 0: with p1 key 加 and p2 key 加上, the call is compare(2, 1), which gives
        // 1, so 加 sorts after 加上.
        switch (this.kind) {
            // longer keys first
            case 0: return Integer.compare(((String)((Map.Entry)p2).getKey()).length(), ((String)((Map.Entry)p1).getKey()).length());
            default: return Integer.compare(((r0.b_2)p1).b, ((r0.b_2)p2).b);
        }
    }
}
