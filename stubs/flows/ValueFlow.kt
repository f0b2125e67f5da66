// Stands in for a renamed kotlinx.coroutines flow internal that only the recovered framework copies in ChineseNumberFormatter use.
package flows

interface ValueFlow {
    suspend fun collectUntilDone(collector: ValueCollector)
}
