package activity

// Stands in for the renamed OnBackPressedDispatcher.LifecycleOnBackPressedCancellable.
class LifecycleBackCancellable(val dispatcher: BackDispatcher, val lifecycle: androidx.lifecycle.Lifecycle, val callback: BackCallback)
