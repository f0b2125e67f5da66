// Stands in for m.d0_2, a renamed Compose animation-spec internal.
package m

class d0_2
