package layout

// Stands in for the renamed RowColumnParentData.
class RowColumnData(@JvmField var weight: Float = 0f)
