package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

// Stands in for the renamed material3 LocalColorScheme and ColorScheme.fromToken (tokens by the recovered build's
// ordinal, one ahead of material3 1.3.2's: 26 Primary, 19 OnSurfaceVariant, 18 OnSurface).
public final class SchemeAccess {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localScheme = ColorSchemeKt.getLocalColorScheme();

    public static long colorFor(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
