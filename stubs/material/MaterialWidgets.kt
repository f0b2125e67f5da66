package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.Color

// Stands in for the renamed material3 TextButton and HorizontalDivider as the recovered lambdas call them.
object MaterialWidgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
               content: Any?, composer: Any, changed: Int) = app.voice.ui.VoiceComponents.compose(app.core.Composer.unwrap(composer), 0) {
        // Only onClick and content reach TextButton; modifier, enabled, shape, colours and padding
        // are ignored.
        TextButton(onClick = { onClick() }) { (Function3::class.java.cast(content) as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    fun Separator(modifier: Any?, thickness: Float, color: Long, composer: Any, changed: Int) = app.voice.ui.VoiceComponents.compose(app.core.Composer.unwrap(composer), 0) {
        // Thickness and modifier are ignored.
        HorizontalDivider(color = Color(color.toULong()))
    }
}
