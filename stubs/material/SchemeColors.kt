package material

// Stands in for the renamed androidx.compose.material3.ColorScheme.
typealias SchemeColors = androidx.compose.material3.ColorScheme
