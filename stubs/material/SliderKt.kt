package material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Stands in for the renamed material3 LinearProgressIndicator (progress as a lambda).
object SliderKt {
    @JvmStatic
    fun slider(progress: () -> Any?, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStop: Any?,
               composer: Any, changed: Int) = app.voice.ui.VoiceComponents.compose(app.core.Composer.unwrap(composer), 0) {
        // Colours, stroke cap, gap size and stop indicator are ignored.
        LinearProgressIndicator(progress = { progress() as Float }, modifier = modifier)
    }
}
