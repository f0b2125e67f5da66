// Stands in for L.u_2, a renamed Compose animation state internal.
package L

class u_2
