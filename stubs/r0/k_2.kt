package r0

// Stands in for the renamed androidx.compose.ui.text.ParagraphInfo (a paragraph, d startLineIndex).
class k_2(@JvmField val a: a_2, startIndex: Int, endIndex: Int, startLine: Int, endLine: Int) : text.ParagraphInfo(startIndex, endIndex, startLine, endLine) {
    @JvmField
    val d: Int = startLine
}
