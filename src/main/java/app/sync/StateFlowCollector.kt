/*
 * Suspends the caller until awaitChange on the owner's stateFlow returns.
 */
package app.sync

class StateFlowCollector(
    private val owner: SyncViewModel
) {
    suspend fun await() {
        owner.stateFlow.awaitChange()
    }
}
