/*
 * Invoking this only calls the view model's skipBackward.
 */
package app.dashboard

class RefreshDashboard(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.skipBackward()
    }
}
