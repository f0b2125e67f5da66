package reflect

// Stands in for the renamed kotlin.jvm.internal.FunctionReferenceImpl.
class FunctionRef(val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val mask: Int)
