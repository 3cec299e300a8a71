package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs [block] in a new coroutine whenever [lifecycle] reaches [minActiveState], cancels it when the lifecycle
 * falls below that state, and returns once the lifecycle is destroyed.
 *
 * A mutex ensures the block is only ever executing in one instance.
 *
 * @param minActiveState [Lifecycle.State] in which `block` runs in a new coroutine
 * @param block The block to run when the lifecycle is at least in [minActiveState] state.
 */
suspend fun repeatOnLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Event.upTo(INITIALIZED) has no event, so work could never start.
    require(minActiveState !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
        return
    }
    // This scope is required to preserve context before we move to Dispatchers.Main
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            // Checked again on the main thread, since the state may have changed while switching
            // dispatchers.
            if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                return@withContext
            }
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                // Suspends until the lifecycle is destroyed or the coroutine is cancelled
                suspendCancellableCoroutine<Unit> { cont ->
                    val startWorkEvent = Lifecycle.Event.upTo(minActiveState)
                    // For RESUMED this pairs ON_RESUME with ON_PAUSE. For STARTED it pairs
                    // ON_START with ON_STOP.
                    val cancelWorkEvent = Lifecycle.Event.downFrom(minActiveState)
                    // A relaunched block waits here until the cancelled previous one finishes, so
                    // two runs never overlap.
                    val mutex = Mutex()
                    val newObserver = LifecycleEventObserver { _, event ->
                        if (event == startWorkEvent) {
                            // Launched in the outer scope, so block keeps the caller's context
                            // rather than Dispatchers.Main.immediate.
                            launchedJob = this@coroutineScope.launch {
                                mutex.withLock {
                                    coroutineScope {
                                        block()
                                    }
                                }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                    observer = newObserver
                    // addObserver replays events up to the current state, so an already-started
                    // lifecycle starts work at once.
                    lifecycle.addObserver(newObserver)
                }
            } finally {
                // Reached on destroy or cancellation. Removing the observer stops any further
                // launches.
                launchedJob?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}
