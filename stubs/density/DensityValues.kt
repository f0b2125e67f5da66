package density

// Stands in for the renamed DensityImpl (a density snapshot).
class DensityValues(val density: Float, val fontScale: Float)
