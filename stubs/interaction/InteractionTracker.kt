package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

// Stands in for the renamed MutableInteractionSource and its factory.
typealias InteractionTracker = MutableInteractionSource

fun InteractionTracker(): InteractionTracker = MutableInteractionSource()
