package density

// Stands in for the renamed androidx.compose.ui.unit.Density as the recovered copy calls it.
interface DensityInfo {
    fun density(): Float
    fun fontScale(): Float
}
