package compose.pointerinput

class PointerInputHandlerStart(
    val e: PointerInputNode
) {
    /**
     * e is both the receiver and the argument of its pointerInputHandler.
     */
    suspend operator fun invoke() {
        e.pointerInputHandler(e)
    }
}
