package ui

// Stands in for the renamed androidx.compose.ui.Modifier.
typealias UiModifier = androidx.compose.ui.Modifier
