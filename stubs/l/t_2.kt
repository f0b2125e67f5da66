// Stands in for l.t_2, the renamed Compose AnimatedVisibilityScopeImpl internal (a is its target size).
package l

class t_2(val a: Any?) : s_2
