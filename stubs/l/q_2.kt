// Stands in for l.q_2, a renamed Compose animation lambda internal selected by its kind.
package l

class q_2(value: Any?, kind: Int)
