package font

// Stands in for the renamed androidx.compose.ui.text.font.FontFamily.Resolver.
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
