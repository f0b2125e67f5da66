// Stands in for A0.b_2, a renamed Compose lambda internal selected by its kind.
package A0

class b_2(kind: Int, value: Any?)
