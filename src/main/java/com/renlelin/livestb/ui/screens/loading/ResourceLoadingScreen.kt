/*
 * Shows a loading, error or dashboard view chosen from the view model's loading state, and asks
 * the view model to fetch data again each time the observed connectivity value changes. The
 * connectivity LiveData is built from the current context and read as Compose state, and a
 * no-internet screen is drawn after the main content whenever it reports false.
 */
package com.renlelin.livestb.ui.screens.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renlelin.livestb.ui.common.ErrorScreen
import com.renlelin.livestb.ui.common.LoadingScreen
import com.renlelin.livestb.ui.common.NoInternetScreen
import com.renlelin.livestb.ui.screens.dashboard.DashboardScreen
import com.renlelin.livestb.ui.screens.dashboard.DashboardViewModel
import com.renlelin.livestb.ui.screens.dashboard.LoadingState
import com.renlelin.livestb.utils.ConnectionLiveData
import kotlinx.coroutines.launch

@Composable
fun ResourceLoadingScreen(viewModel: DashboardViewModel) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val isConnected by ConnectionLiveData(context).observeAsState()

    // Reload data whenever the connection state changes
    LaunchedEffect(isConnected) {
        // The effect is keyed on isConnected, so it runs on first composition and again on every
        // change, such as false to true when the network returns.
        launch {
            viewModel.fetchData()
        }
    }
    System.out.println("Connection State -----> $isConnected")
    when(uiState.value.loadingState) {
        LoadingState.Loading -> LoadingScreen(uiState = uiState.value)
        LoadingState.Error -> ErrorScreen()
        LoadingState.Success -> DashboardScreen(viewModel)
        else -> LoadingScreen(uiState = uiState.value)
    }
    // Comparing with false keeps the no-internet screen hidden while the value is still null.
    if(isConnected == false){
        NoInternetScreen(Modifier)
    }
}
