package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

// Stands in for the renamed DrawModifierKt.drawBehind(block).
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
