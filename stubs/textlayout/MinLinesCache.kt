package textlayout

// Stands in for the renamed MinLinesConstrainer (its inputs, and the last one built).
class MinLinesCache(val direction: density.Direction, val style: text.TextStyleSpec, val density: density.DensityValues, val fontResolver: font.FontResolver) {
    companion object {
        @JvmStatic
        var last: MinLinesCache? = null
    }
}
