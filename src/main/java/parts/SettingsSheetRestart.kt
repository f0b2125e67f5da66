/*
 * Captures the settings sheet's five arguments and its changed mask, then replays them as a
 * (Composer, Int) function.
 */
package parts

import androidx.compose.runtime.Composer
import app.numeral.NumeralStyle
import app.voice.ui.VoiceScreen

/** Reruns VoiceScreen.settingsSheet with the same arguments when its restart scope is invalidated. */
class SettingsSheetRestart(
    private val voiceEnabled: Boolean,
    private val broadcastMode: NumeralStyle,
    private val onVoiceToggle: (Any?) -> Any?,
    private val onModeChange: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not read. The captured mask has bit 0 set before it passes through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) =
        VoiceScreen.settingsSheet(voiceEnabled, broadcastMode, onVoiceToggle, onModeChange, onDismiss, composer, app.core.ComposerKt.updateChangedFlags(changed or 1))
}
