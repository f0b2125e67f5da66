package text

import androidx.compose.ui.text.font.FontWeight

/** The label weights the keys and the settings title take (the font-weight argument of Text). */
object TextColors {
    @JvmField val Default = FontWeight.Medium
    @JvmField val Primary = FontWeight.Normal
    @JvmField val Secondary = FontWeight.Light
}
