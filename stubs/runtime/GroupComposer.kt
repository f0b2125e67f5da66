package runtime

// Stands in for the renamed androidx.compose.runtime.Composer.
typealias GroupComposer = androidx.compose.runtime.Composer
