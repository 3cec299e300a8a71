/*
 * Holds the player screen's shared state: channel and favorite lists from ChannelLoader's cache,
 * the selected stream, the active VideoPlayerController, navigator and number-pad panels, and
 * playback controls. Loading posts lists into LiveData and progress into uiStateFlow. Selecting a
 * stream disposes the old controller and builds a new one in viewModelScope. Key handlers read and
 * write its public states directly. Transport methods update PlaybackControls first, then the
 * current controller's ExoPlayer, and leave the player alone when no controller exists.
 */
package app.dashboard

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channels.ChannelLoader
import app.codec.NetworkConnectivityObserver
import app.navigation.NavigatorState
import app.navigation.NumPadPanelState
import app.player.PlaybackAction
import app.player.PlaybackControls
import app.player.VideoPlayerController
import app.sync.ChannelSource
import com.renlelin.livestb.data.entities.Stream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PlayerViewModel(private val connectivityObserver: NetworkConnectivityObserver) : ViewModel() {
	private val tag = PlayerViewModel::class.java.simpleName
	private var currentPlayer: VideoPlayerController? = null
	private val currentIndex = mutableIntStateOf(-1)

	/**
	 * Clamps the chosen number into the channel range before playing: with 5 channels, 9 becomes 4
	 * and -3 becomes 0. With no list loaded, the fallback size 1 gives index 0, and getOrNull on
	 * the missing list plays nothing.
	 */
	private val channelNav = NavigatorState(4, true, onAutoSelect = { num: Int ->
		currentIndex.intValue = maxOf(minOf(num, (channelsLive.value?.size ?: 1) - 1), 0)

		channelsLive.value?.getOrNull(currentIndex.intValue)?.let { playStream(it, true) }
	}, navName = "CHNav")
	val channelNavRef get() = channelNav
	private val favNav = NavigatorState(4, navName = "FVNav")
	val favNavRef get() = favNav
	private val numberInput = NumPadPanelState(ChannelSource(this))
	val numberInputRef get() = numberInput
	private val streamLive = MutableLiveData<Stream?>()
	private val selectedStream = MutableLiveData<Stream?>()
	val selectedStreamRef get() = selectedStream
	val reporter = ChannelLoader.instance
	/**
	 * favoritesLive is public because FavoriteKeyHandler reads it to step through favorites.
	 */
	private val channelsLive = MutableLiveData<List<Stream>>();val favoritesLive = MutableLiveData<List<Stream>>();private val uiState = MutableStateFlow(LoadingProgress(LoadState.None, "", 0.0f))
	val uiStateFlow = uiState.asStateFlow()
	private val keyUpCount = mutableIntStateOf(0)
	/**
	 * Holds the favorite index last chosen by FavoriteKeyHandler.
	 */
	val keyDownCount = mutableIntStateOf(0)
	private val playbackState = mutableStateOf(PlaybackControls())
	val playbackStateRef get() = playbackState

	val playing = mutableStateOf(false)
	val shouldPlayNext = mutableStateOf(true)
	val shouldPlayFavorite = mutableStateOf(true)

	private val navigationEvents = MutableSharedFlow<Any>()
	val navigationEventsRef get() = navigationEvents
	private var loadState = LoadState.None
	/**
	 * Connectivity values are produced on Dispatchers.Default, and equal consecutive values are
	 * dropped.
	 */
	val channelsFlow = connectivityObserver.observe()
		.flowOn(Dispatchers.Default)
		.distinctUntilChanged()

	suspend fun pausePlayback() {
		playbackState.value.pause()
		currentPlayer?.let { c ->
			c.exoPlayer?.let { ep ->
				ep.playWhenReady = false
			}
			c.speedLocked = true
		}
	}

	/**
	 * Speed is reset to 1.0 because fastForward may have left it at 2.0.
	 */
	suspend fun resumePlayback() {
		playbackState.value.play()
		currentPlayer?.let { c ->
			c.exoPlayer?.apply {
				playWhenReady = true
				setPlaybackSpeed(1.0f)
			}
		}
	}

	suspend fun fastForward() {
		playbackState.value.apply {
			playState.value = PlaybackAction.Forward
			showControls()
		}
		currentPlayer?.let {
			it.exoPlayer?.setPlaybackSpeed(2.0f)
			it.speedLocked = true
		}
	}

	suspend fun skipForward() {
		playbackState.value.apply {
			playState.value = PlaybackAction.Forward
			showControls()
		}
		currentPlayer?.let { c ->
			c.exoPlayer?.let { ep ->
				ep.setPlaybackSpeed(1.0f)
				// Seeks 10 s ahead only while that stays within windowEndMs. At 50 000 ms with the
				// window ending at 55 000 ms, 60 000 is past the end, so no seek is made, but
				// speed is still reset and playback resumed.
				val seekAhead = ep.currentPosition + 10 * 1000L
				if (seekAhead <= c.windowEndMs) {
					ep.seekTo(seekAhead)
				}
				c.speedLocked = true
				if (!ep.isPlaying) {
					ep.playWhenReady = true
				}
			}
		}
	}

	suspend fun togglePlayPause() {
		val wasPlaying = currentPlayer?.exoPlayer?.isPlaying ?: false
		val pbc = playbackState.value
		// The controls state is set to pause when it reads Play, or when it is not Pause and the
		// player is playing; otherwise it is set to play. The player itself is toggled from
		// wasPlaying alone.
		if (pbc.playState.value == PlaybackAction.Play || (pbc.playState.value != PlaybackAction.Pause && wasPlaying)) pbc.pause()
		else pbc.play()
		currentPlayer?.let { c ->
			c.speedLocked = true
			if (!wasPlaying) {
				c.exoPlayer?.apply {
					playWhenReady = true
					setPlaybackSpeed(1.0f)
				}
			} else {
				c.exoPlayer?.apply {
					playWhenReady = false
				}
				c.speedLocked = true
			}
		}
	}


	suspend fun skipBackward() {
		val pbc = playbackState.value
		pbc.playState.value = PlaybackAction.Rewind
		pbc.showControls()
		currentPlayer.let {
			val pl = it?.exoPlayer
			if (it != null && pl != null) {
				// Backward seeks stop at zero: at 4 000 ms, 4 000 - 10 000 is negative, so the
				// seek goes to 0.
				val rw = pl.currentPosition - 10 * 1000L
				if (rw > 0L) {
					pl.seekTo(rw)
				} else {
					pl.seekTo(0L)
				}
				it.speedLocked = true
				if (!pl.isPlaying) {
					pl.playWhenReady = true
				}
			}
		}
	}

	/**
	 * Returns false for null with no side effects. Otherwise it plays the stream with feedback,
	 * reveals the channel navigator without loading, and reports the channel id in the background.
	 */
	fun switchStream(stream: Stream?): Boolean {
		var handled = false
		stream?.let {
			playStream(stream, true)
			updateChannelNav(false)
			val channelId = stream.id
			viewModelScope.launch {
				reporter.reportOnceAsync(channelId)
			}
			handled = true
		}
		return handled
	}

	fun playStream(stream: Stream, feedback: Boolean) {
		// Selecting the stream that is already selected does nothing, so the current player is not
		// rebuilt.
		if (selectedStreamRef.value?.id == stream.id) return
		// currentPlayer and selectedStream change only when this coroutine runs, not before
		// playStream returns. The old player is disposed, and the new one assigned before the stream
		// is selected.
		viewModelScope.launch {
			currentPlayer?.dispose()
			val newPlayer = VideoPlayerController(stream, viewModelScope)
			currentPlayer = newPlayer
			newPlayer.autoPlay.value = feedback
			selectedStream.value = stream
		}
	}

	fun loadStreams(reload: Boolean, requestPermission: Boolean) {
		// Skips when a load is running or has succeeded, unless reload is set.
		if (!reload && (loadState == LoadState.Success || loadState == LoadState.Loading)) return
		if (!requestPermission) {
			uiState.value = uiState.value.copy(loadingState = LoadState.None)
		}
		loadState = LoadState.Loading
		viewModelScope.launch {
			reporter.fromCache().collectLatest { (loadingState, channels, favorites) ->
				channels?.let {
					channelsLive.postValue(it)
				}
				favorites?.let {
					favoritesLive.postValue(it)
				}
				loadState = loadingState
				// Without requestPermission, progress stays hidden as None until loading succeeds.
				if (!requestPermission && loadingState != LoadState.Success) {
					uiState.value = uiState.value.copy(loadingState = LoadState.None)
				} else {
					uiState.value = uiState.value.copy(loadingState = loadingState)
				}
			}
		}
	}

	private fun updateChannelNav(load: Boolean = true, feedback: Boolean = true) {
		channelNav.reveal(load)
		channelNav.setFeedback(feedback)
	}

	fun isCurrentStream(id: String): Boolean {
		return selectedStream.value != null && id == selectedStream.value?.id
	}

}
