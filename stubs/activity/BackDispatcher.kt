package activity

// Stands in for the renamed androidx.activity.OnBackPressedDispatcher internals.
open class BackDispatcher {
    fun updateEnabledCallbacks() {}
}
