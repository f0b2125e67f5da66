// Stands in for N1.o_2, a renamed Compose lambda internal selected by its kind.
package N1

class o_2(a: Any?, b: Any?, c: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
