// Stands in for app.audio.U_2, a renamed Compose Animation internal (c is its target value).
package app.audio

interface U_2 {
    val c: Any?
}
