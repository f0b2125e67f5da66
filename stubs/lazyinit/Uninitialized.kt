package lazyinit

// Stands in for the renamed kotlin.UNINITIALIZED_VALUE.
object Uninitialized {
    @JvmField
    val instance: Any = Uninitialized
}
