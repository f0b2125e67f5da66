package material

// Stands in for the renamed material3 RadioButtonColors (packed colours).
class RadioColors(val selected: Long, val unselected: Long, val disabledSelected: Long, val disabledUnselected: Long)
