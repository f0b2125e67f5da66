package r0

// Stands in for the renamed androidx.compose.ui.text.AndroidParagraph (d its text layout).
class a_2(@JvmField val d: s0.w_2)
