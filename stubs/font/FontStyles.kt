package font

// Stands in for the renamed FontStyle.equals-impl on packed styles.
object FontStyles {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other
}
