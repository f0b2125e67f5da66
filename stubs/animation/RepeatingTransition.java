package animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

// Stands in for the inlined InfiniteTransition internals: rememberInfiniteTransition and animateFloat.
public final class RepeatingTransition {
    public static InfiniteTransition remember(Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 0, 1);
    }

    public static State animate(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec, Composer composer) {
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, "FloatAnimation", composer, 0, 8);
    }
}
