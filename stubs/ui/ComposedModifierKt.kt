package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Stands in for the renamed androidx.compose.ui.ComposedModifierKt.
object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: Any, modifier: Modifier): Modifier = app.core.Composer.unwrap(composer).materialize(modifier)
}
