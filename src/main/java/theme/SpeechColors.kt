package theme

import androidx.compose.ui.graphics.Color

/** The settings sheet's colours, packed as Compose colour values. */
object SpeechColors {
    @JvmField val primary = Color(0xFF3F51B5).value.toLong()
    @JvmField val indicator = Color(0xFFE0E0E0).value.toLong()
    @JvmField val secondaryText = Color(0xFF757575).value.toLong()
}
