// Stands in for l.o_2, the renamed Compose AnimatedContentTransitionScope internal (d maps targets to their sizes).
package l

class o_2 {
    val d = Targets()

    class Targets {
        fun i(target: Any?, size: Any?) {
        }
    }
}
