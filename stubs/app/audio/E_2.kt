// Stands in for app.audio.E_2, a renamed Compose lambda internal selected by its kind.
package app.audio

class E_2(kind: Int, value: Any?)
