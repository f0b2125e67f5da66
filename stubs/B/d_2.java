// Stands in for B.d_2, renamed Compose runtime helpers (the frame clock of a context, a disposable effect).
package B;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    public static m0_2 D(Object value) {
        return new m0_2();
    }

    public static FrameClock A(CoroutineContext context) {
        return block -> null;
    }

    public static void c(Object key, Function1<?, ?> effect, Composer composer) {
    }

    /** The monotonic frame clock; O waits for a frame and runs the block. */
    public interface FrameClock {
        Object O(Object block);
    }
}
