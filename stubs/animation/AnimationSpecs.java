/*
 * Ignores the defaults mask, so every argument is used as given, rather than masked ones taking
 * tween's defaults.
 */
package animation;

// Stands in for the renamed AnimationSpecKt.tween.
public final class AnimationSpecs {
    public static androidx.compose.animation.core.TweenSpec<Float> tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }
}
