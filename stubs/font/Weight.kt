package font

// Stands in for the renamed androidx.compose.ui.text.font.FontWeight.
typealias Weight = androidx.compose.ui.text.font.FontWeight
