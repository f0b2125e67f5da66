// Stands in for l.s_2, the renamed Compose AnimatedVisibilityScope internal.
package l

interface s_2
