package app.transition

import kotlinx.coroutines.CoroutineScope
import motion.Delays

/**
 * Coroutine step that runs [Delays.runAfter] on the state of [source].
 *
 * @property source The view involved in the step.
 * @property delayMs The value handed to [Delays.runAfter].
 */
class DelayJob(
    private val source: TransitionSource,
    private val delayMs: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; delayMs is handed over unchanged.
        Delays.runAfter(source.state, delayMs)
    }
}
