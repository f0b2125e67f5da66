// Stands in for m.a_2, a renamed Compose animation lambda internal selected by its last argument.
package m

class a_2(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int)
