/*
 * Ignores the modifier, thumb, enabled flag and interaction source, unlike material3's Switch,
 * which honours them.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Stands in for the renamed material3 Switch, its colours given as material.ModalColors.
object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: (Any?) -> Any?, modifier: Any?, thumb: Any?, enabled: Boolean, colors: material.ModalColors,
          interactions: Any?, composer: Any, changed: Int) = app.voice.ui.VoiceComponents.compose(app.core.Composer.unwrap(composer), 0) {
        val c = colors.colors.map { Color(it.toULong()) }
        Switch(checked, { onCheckedChange(it) }, colors = SwitchColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
            c[12], c[13], c[14], c[15]))
    }
}
