package uilayout

// Stands in for the renamed LayoutCoordinates as the recovered copies call it (sizes and offsets packed in longs).
interface Coordinates {
    fun parentCoordinates(): Coordinates?
    fun localBoundsOf(child: Coordinates, clip: Boolean): geometry.Bounds
    fun size(): Long
    fun toWindow(offset: Long): Long
}
