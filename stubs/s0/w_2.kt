package s0

// Stands in for the renamed androidx.compose.ui.text.android.TextLayout (f lineCount, e the line metrics,
// j the last line's extra padding).
class w_2(@JvmField val f: Int, @JvmField val e: LineMetrics, @JvmField val j: Float)
