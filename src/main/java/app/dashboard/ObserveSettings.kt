/*
 * Collects channelNavRef through an ObserveSettingsCollector built from request.
 */
package app.dashboard

class ObserveSettings(
    private val viewModel: PlayerViewModel,
    private val request: h3.a0_2
) {
    suspend operator fun invoke() {
        viewModel.channelNavRef.collect(ObserveSettingsCollector(request))
    }
}
