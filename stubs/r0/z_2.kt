package r0

import androidx.compose.ui.text.TextLayoutResult

// Stands in for the renamed androidx.compose.ui.text.TextLayoutResult (b = its multi-paragraph, c = its packed
// size); of() reads the real result through its public members, as one paragraph.
class z_2(@JvmField val b: i_2, @JvmField val c: Long) {
    companion object {
        @JvmStatic
        fun of(result: TextLayoutResult): z_2 {
            val lines = s0.w_2(result.lineCount, { line -> result.getLineRight(line) }, 0f)
            val paragraph = k_2(a_2(lines), 0, result.layoutInput.text.length, 0, result.lineCount)
            val multi = i_2(result.multiParagraph.width, result.multiParagraph.didExceedMaxLines, result.multiParagraph.height,
                result.lineCount, arrayListOf(paragraph))
            return z_2(multi, (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL))
        }
    }
}
