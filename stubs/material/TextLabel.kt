package material

import androidx.compose.runtime.Composer

// Stands in for the renamed material3 Text under a second name.
object TextLabel {
    /**
     * Forwards every argument unchanged to this package's TextKt.Text.
     */
    @JvmStatic
    fun draw(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
             style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
