package geometry

// Stands in for the renamed Offset.getX-impl / getY-impl on packed offsets.
object OffsetMath {
    @JvmStatic
    fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun yOf(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
