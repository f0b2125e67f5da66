package d0

class w_2(
    val e: x_2
) {
    /**
     * e is both the receiver and the argument of t.
     */
    suspend operator fun invoke() {
        e.t(e)
    }
}
