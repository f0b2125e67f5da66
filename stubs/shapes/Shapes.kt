package shapes

// Stands in for the renamed RoundedCornerShapeKt.CircleShape.
object Shapes {
    @JvmField
    val circle = androidx.compose.foundation.shape.CircleShape
}
