package material

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Stands in for the renamed material3 RadioButton.
object RadioControl {
    @JvmStatic
    fun radio(selected: Boolean, onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: RadioColors, interactions: Any?, composer: Composer,
              changed: Int) = app.voice.ui.VoiceComponents.compose(composer, 0) {
        // Modifier, enabled and interactions are dropped, so RadioButton keeps its enabled
        // default.
        RadioButton(selected, { onClick() }, colors = RadioButtonColors(Color(colors.selected.toULong()), Color(colors.unselected.toULong()),
            Color(colors.disabledSelected.toULong()), Color(colors.disabledUnselected.toULong())))
    }
}
