package geometry

// Stands in for the renamed androidx.compose.ui.geometry.Rect.
typealias Bounds = androidx.compose.ui.geometry.Rect
