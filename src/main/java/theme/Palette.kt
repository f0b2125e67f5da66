/*
 * Fixed colours stored as the raw ULong bits of Compose Color, reinterpreted as Long for Java
 * callers.
 */
package theme

import androidx.compose.ui.graphics.Color

/** The screen's colours, packed as Compose colour values. */
object Palette {
    @JvmField val accent = Color(0xFF3F51B5).value.toLong()
    @JvmField val sheetBackground = Color(0xFFFFFFFF).value.toLong()
    @JvmField val sheetContent = Color(0xFF1C1B1F).value.toLong()
    /**
     * gradientStart holds the same bits as accent.
     */
    @JvmField val gradientStart = Color(0xFF3F51B5).value.toLong()
    @JvmField val gradientEnd = Color(0xFF7C4DFF).value.toLong()
    @JvmField val hintText = Color(0xFF757575).value.toLong()
}
