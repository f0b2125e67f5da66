package text

// Stands in for the renamed androidx.compose.ui.text.ParagraphInfo (its index and line ranges).
open class ParagraphInfo(@JvmField val startIndex: Int, @JvmField val endIndex: Int, @JvmField val startLine: Int, @JvmField val endLine: Int)
