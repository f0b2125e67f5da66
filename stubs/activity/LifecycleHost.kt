package activity

// Stands in for the renamed androidx.lifecycle.LifecycleOwner as the recovered copy calls it.
interface LifecycleHost {
    fun lifecycle(): androidx.lifecycle.Lifecycle
}
