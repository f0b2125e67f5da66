// Stands in for m.r_2, the renamed Compose AnimationVector internal (d resets it).
package m

interface r_2 {
    fun d()
}
