package runtime

import androidx.compose.runtime.Composer

// Stands in for the renamed restart lambda of the recovered canvas box (kind 6).
class RestartLambda(val changed: Int, val kind: Int, val modifier: Any?, val onDraw: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        app.voice.ui.VoiceScreen.canvasBox(modifier as androidx.compose.ui.Modifier, onDraw as (Any?) -> Any?, composer, app.core.ComposerKt.updateChangedFlags(changed or 1))
}
