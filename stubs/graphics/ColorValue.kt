package graphics

import androidx.compose.ui.graphics.Color

// Stands in for the renamed androidx.compose.ui.graphics.Color as a packed long.
class ColorValue(val value: Long) {
    companion object {
        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
