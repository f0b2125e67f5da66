/*
 * On a ScrollableContainerNode built with false, ScrollableTraversalLambda returns true to
 * continue and leaves the shared BooleanRef false. On one built with true, it sets the ref and
 * returns false to stop the traversal.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package scroll.nodes

import androidx.compose.foundation.gestures.ScrollableContainerNode
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollableTraversalLambdaTest {
    @Test
    fun anEnabledScrollableAncestorIsRecordedAndStopsTheTraversal() {
        val found = Ref.BooleanRef()
        val visit = ScrollableTraversalLambda(found)
        assertEquals(true, visit(ScrollableContainerNode(false)))
        assertEquals(false, found.element)
        assertEquals(false, visit(ScrollableContainerNode(true)))
        assertEquals(true, found.element)
    }
}
