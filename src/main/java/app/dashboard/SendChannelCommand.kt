/*
 * Emits the channel id into the view model's commandStore through its suspending emit.
 */
package app.dashboard

class SendChannelCommand(
    private val viewModel: PlayerViewModel,
    private val channelId: String
) {
    suspend operator fun invoke() {
        viewModel.commandStore.emit(channelId)
    }
}
