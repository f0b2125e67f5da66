// Stands in for m.a0_2, a renamed Compose animation frame-callback internal built from a spec and a duration scale.
package m

class a0_2(animationSpec: d0_2, scale: Float)
