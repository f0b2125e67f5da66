package node

// Stands in for the renamed LayoutNode internals (its node chain head, its semantics configuration).
open class UiNode {
    val nodes: UiNode get() = this
    var head: Any? = null

    open fun semanticsConfiguration(): Any? = null
}
