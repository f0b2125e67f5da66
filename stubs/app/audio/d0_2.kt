// Stands in for app.audio.d0_2, a renamed Compose animation internal.
package app.audio

class d0_2
