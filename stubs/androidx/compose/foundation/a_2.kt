package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

// Stands in for the renamed BackgroundKt and ClickableKt: a = background(brush), d and e = clickable.
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    fun d(modifier: Modifier, interactions: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(interactions, indication) { onClick() }

    @JvmStatic
    fun e(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
