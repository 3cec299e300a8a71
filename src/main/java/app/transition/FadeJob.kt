package app.transition

import com.bumptech.glide.Coroutines
import kotlinx.coroutines.CoroutineScope
import util.Extensions

/**
 * Coroutine step that animates the state of [source] by [from],
 * using the default animation spec.
 *
 * @property source The view component being animated.
 * @property from The amount handed to the animation.
 */
class FadeJob(
    private val source: TransitionSource,
    private val from: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The spec is fetched on every run, and the scope argument is not used.
        val spec = Extensions.defaultSpec()
        Coroutines.animateBy(source.state, from, spec)
    }
}
