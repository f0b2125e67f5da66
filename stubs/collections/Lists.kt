package collections

// Stands in for the renamed kotlin.collections.listOf(vararg).
object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
