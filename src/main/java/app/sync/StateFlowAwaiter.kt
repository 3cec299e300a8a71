/*
 * Suspends until awaitChange on the owner's stateFlow returns.
 */
package app.sync

class StateFlowAwaiter(
    private val owner: SyncViewModel
) {
    suspend fun await() {
        owner.stateFlow.awaitChange()
    }
}
