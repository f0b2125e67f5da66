package text

// Stands in for the renamed androidx.compose.ui.text.TextStyle.
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
