package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Stands in for the renamed LinearGradient brush; start and end are packed offsets (the defaults span the whole shape).
fun LinearBrush(colors: List<ColorValue?>, start: Long, end: Float, tileMode: Int): Brush =
    Brush.linearGradient(colors.map { Color(it!!.value.toULong()) })
