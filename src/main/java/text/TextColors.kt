package text

import androidx.compose.ui.graphics.Color

/** Key label colours, packed: functions, numbers and operators. */
object TextColors {
    @JvmField val Default = Color(0xFFD32F2F).value.toLong()
    @JvmField val Primary = Color(0xFF212121).value.toLong()
    @JvmField val Secondary = Color(0xFF3F51B5).value.toLong()
}
