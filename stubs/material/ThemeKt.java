package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

// Stands in for the renamed material3 colour-token lookup (tokens by the recovered build's ordinal, one ahead of
// material3 1.3.2's: 10 OnPrimary, 18 OnSurface, 24 Outline, 39 SurfaceContainerHighest) and a colour-scheme local that
// carries onSurface as a packed colour.
public final class ThemeKt {
    public static final androidx.compose.runtime.CompositionLocal LocalColorScheme =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> new ColorScheme(0xff1c1b1f00000000L));

    public static long colorToken(int token, Object composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], app.core.Composer.unwrap(composer), 0);
    }
}
