// Stands in for app.audio.G_2, a renamed Compose animation internal.
package app.audio

class G_2
