/*
 * Waits ten seconds when the RetryCounter count is positive and enabled is true, then publishes a
 * key from stream id and count.
 */
package app.hdmi

import app.navigation.RetryCounter
import com.renlelin.livestb.data.entities.Stream
import g0.i1_2
import g0.k1_2
import kotlinx.coroutines.delay

suspend fun initializePlayer(
    stream: Stream,
    tag: String,
    retries: i1_2<Int>,
    enabled: k1_2<Boolean>,
    playerKey: k1_2<String?>
) {
    if (RetryCounter.count(retries) > 0 && enabled.value) {
        delay(10_000)
    }

    // For id 7 and count 2 the key is "7-2", so each new count gives a new key.
    playerKey.value = "${stream.id}-${RetryCounter.count(retries)}"
}
