// Stands in for m.e_2, the renamed Compose animation-core helpers (duration scale, vector copy, running an animation).
package m;

import kotlin.coroutines.CoroutineContext;

public final class e_2 {
    private e_2() {}

    public static float e(CoroutineContext context) {
        return 1.0f;
    }

    public static r_2 c(r_2 vector) {
        return vector;
    }

    public static void b(m_2 state, app.audio.U_2 animation, long startTime, a_2 block) {
    }
}
