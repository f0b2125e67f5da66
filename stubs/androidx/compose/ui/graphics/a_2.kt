package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

// Stands in for the renamed GraphicsLayerModifierKt.graphicsLayer(block).
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.graphicsLayer { block(this) }
}
