// Stands in for J.a_2, the renamed Compose ComposableLambda internal (e invokes it).
package J

import androidx.compose.runtime.Composer

interface a_2 {
    fun e(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any?
}
