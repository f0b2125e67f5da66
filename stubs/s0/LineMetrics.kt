package s0

// Stands in for the android.text.Layout a renamed TextLayout holds, as far as its line rights go.
fun interface LineMetrics {
    fun getLineRight(line: Int): Float
}
