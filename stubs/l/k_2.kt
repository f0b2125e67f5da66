// Stands in for l.k_2, the renamed Compose AnimatedContentScope internal.
package l

class k_2
