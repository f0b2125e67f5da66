package r0

// Stands in for the renamed androidx.compose.ui.text.MultiParagraph (d width, c didExceedMaxLines, e height,
// f lineCount, h paragraphInfoList, b requireLineIndexInRange).
class i_2(@JvmField val d: Float, @JvmField val c: Boolean, @JvmField val e: Float, @JvmField val f: Int, @JvmField val h: java.util.ArrayList<k_2>) {
    fun b(line: Int) = require(line in 0 until f) { "lineIndex($line) is out of bounds [0, $f)" }
}
