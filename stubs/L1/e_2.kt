// Stands in for L1.e_2, the shrunk name of kotlinx.coroutines' Flow, as the recovered copies in MultiRoleHelper implement it.
package L1

interface e_2<T> {
    suspend fun i(f: L1.f<T>)
}
