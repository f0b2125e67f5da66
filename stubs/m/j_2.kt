// Stands in for m.j_2, the renamed Compose AnimationResult internal.
package m

class j_2(state: m_2, endReason: Int)
