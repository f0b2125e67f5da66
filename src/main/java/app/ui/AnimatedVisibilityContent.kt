/*
 * A composable lambda that remembers an N1.o_2 built from scope, target and visibilityScope, and
 * rebuilds it only when one of those changes. It also keeps one l.k_2 across recompositions and
 * passes it, with target, to content.
 */
package app.ui

import androidx.compose.runtime.Composer

class AnimatedVisibilityContent(
    val scope: L.u_2,
    val target: Any?,
    val visibilityScope: l.o_2,
    val content: J.a_2,
) : (l.s_2, Composer, Int) -> Unit {
    override fun invoke(animatedScope: l.s_2, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 0x6 are unset, animatedScope's change status is unknown and is checked here;
        // for example, changed=0 with an unchanged scope gives flags 0x2, and a changed scope
        // gives 0x4.
        if (flags and 0x6 == 0) {
            flags = flags or if (if (flags and 0x8 == 0) composer.changed(animatedScope) else composer.changedInstance(animatedScope)) 0x4 else 0x2
        }
        // The body is skipped only if the composer allows skipping and the masked flags equal
        // 0x12; for example, 0x12 skips, while 0x13 or 0x14 composes.
        if ((flags and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val states = scope
            val targetValue = target
            val scopes = visibilityScope
            val invalid = composer.changed(states) or composer.changedInstance(targetValue) or composer.changedInstance(scopes)
            var defaultGraphicsLayers = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (invalid || defaultGraphicsLayers === Composer.Empty) {
                defaultGraphicsLayers = N1.o_2(states, targetValue, scopes, 3)
                composer.updateRememberedValue(defaultGraphicsLayers)
            }
            B.d_2.c(animatedScope, defaultGraphicsLayers as Function1<*, *>, composer)
            // The cast requires animatedScope to be an l.t_2; any other implementation throws
            // ClassCastException.
            scopes.d.i(targetValue, (animatedScope as l.t_2).a)
            // This second remembered slot is read after the first, and Compose matches slots by
            // position, so the two reads must stay in this order.
            val graphicsLayer = composer.rememberedValue()
            val layer = if (graphicsLayer === Composer.Empty) l.k_2().also { composer.updateRememberedValue(it) } else graphicsLayer as l.k_2
            content.e(layer, targetValue, composer, 0)
        }
    }
}
