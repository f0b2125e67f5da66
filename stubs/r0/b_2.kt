// Stands in for r0.b_2, the shrunk name of Compose's AnnotatedString.Range (item a over [b, c)), for the recovered copies.
package r0

class b_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val a: Any?)
