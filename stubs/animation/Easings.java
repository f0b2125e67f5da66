package animation;

// Stands in for the renamed EasingKt values.
public final class Easings {
    public static final androidx.compose.animation.core.Easing standard = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
}
