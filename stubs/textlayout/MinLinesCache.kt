package textlayout

// Stands in for the renamed MinLinesConstrainer (its inputs, and the last one built).
class MinLinesCache(val direction: androidx.compose.ui.unit.LayoutDirection, val style: androidx.compose.ui.text.TextStyle, val density: density.DensityValues, val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver) {
    companion object {
        @JvmStatic
        var last: MinLinesCache? = null
    }
}
