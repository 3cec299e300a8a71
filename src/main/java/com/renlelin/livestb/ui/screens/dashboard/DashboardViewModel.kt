/*
 * Loads the channel and favorite lists from the shared stream repository once, then exposes them
 * with the selected and playing stream, cursor indexes and loading progress to the dashboard
 * screen. fetchData is the entry point: it fetches both lists, restores the saved active channel,
 * caches poster images off the main thread and moves the screen state to Success or Error. Later,
 * activate changes the selection and, when asked to play, saves the stream id. The add and remove
 * favorite calls republish the list. Showing either navigator hides the other.
 */
package com.renlelin.livestb.ui.screens.dashboard

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.data.repositories.StreamRepositoryImpl
import com.renlelin.livestb.ui.common.NavigatorState
import com.renlelin.livestb.ui.screens.videoPlayer.components.VideoPlayerState
import com.renlelin.livestb.utils.Configuration
import com.renlelin.livestb.utils.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DashboardViewModel: ViewModel() {
    private val _uiChannelState = NavigatorState(hideSeconds = 4, showOnStart = true)
    val uiChannelState : NavigatorState = _uiChannelState

    private val _uiFavoriteState = NavigatorState(hideSeconds = 4)
    val uiFavoriteState : NavigatorState = _uiFavoriteState

    private val _selectedStream = MutableLiveData<Stream>()
    val selectedStream : LiveData<Stream> = _selectedStream

    private val _playingStream = MutableLiveData<Stream>()
    val playingStream : LiveData<Stream> = _playingStream

    private val repository = StreamRepositoryImpl.instance
    private val _channels = MutableLiveData<List<Stream>>()
    val channels : LiveData<List<Stream>> = _channels

    private val _favorites = MutableLiveData<List<Stream>>()
    val favorites: LiveData<List<Stream>> = _favorites

    private val _uiState = MutableStateFlow(DashboardScreenState())
    val uiState: StateFlow<DashboardScreenState> = _uiState.asStateFlow()
    private var _rawChannels: List<Stream> = emptyList<Stream>()

    val currentChannelIndex : MutableIntState = mutableIntStateOf(0)
    val currentFavoriteIndex : MutableIntState = mutableIntStateOf(0)

    private val _videoPlayerState = mutableStateOf(VideoPlayerState(4))
    val videoPlayerState: MutableState<VideoPlayerState> = _videoPlayerState

    /**
     * Guards fetchData against re-entry. The check and the assignment to Loading run synchronously
     * in fetchData, before the coroutine starts, so a second call made during a load returns at
     * once.
     */
    private var _loadingState : LoadingState = LoadingState.None
    fun fetchData() {
        // None and Error fall through, so a failed load can be retried by calling fetchData again;
        // a successful load is never repeated.
        if( _loadingState == LoadingState.Success || _loadingState == LoadingState.Loading ){
            return
        }
        _loadingState = LoadingState.Loading
        viewModelScope.launch{
            try {
                val cursorFavorite = Configuration.load("KEY_CURSOR_FAVORITE")
                val cursorChannel = Configuration.load("KEY_CURSOR_CHANNEL")
                val activeChannel = Configuration.load("KEY_ACTIVE_CHANNEL")
                Log.d("DashboardViewModel","Loaded cf[${cursorFavorite}], cc[${cursorChannel}], ac[${activeChannel}]")
                _uiState.value = _uiState.value.copy(LoadingState.Loading, "Loading configuration",0f)

                // Channels are fetched before favorites, and the repository getters are read only
                // after both fetches return.
                repository.fetchChannel()
                _uiState.value = _uiState.value.copy(progress = 0.1f)
                repository.fetchFavorite()
                _uiState.value = _uiState.value.copy(progress = 0.2f)

                val channels = repository.getChannels()
                _channels.value = channels

                // A copy: the repository's own list changes in place, which Compose state would not
                // see as a new value.
                val favorites = repository.getFavorites()
                _favorites.value = favorites.toList()

                // An empty channel list throws here, and the catch below turns that into the Error
                // state.
                if(channels.isNotEmpty()){
                    var idx = 0
                    // With no saved id, idx stays 0 and currentChannelIndex keeps its value. A
                    // saved id that matches no channel falls back to the first channel, so idx is
                    // also 0.
                    if(activeChannel.isNotEmpty()) {
                        val currentChannel = channels.find { stream -> stream.id == activeChannel }?:channels.first()
                        idx = channels.indexOf(currentChannel)
                        Log.d("DashboardViewModel","Setting default index to ${idx}")
                        currentChannelIndex.intValue = idx
                    }
                    _selectedStream.value = channels[idx]
                    _playingStream.value = channels[idx]
                    _rawChannels = channels
                    // Cache posters, reporting progress from 20% to 100% every 5 streams
                    withContext(Dispatchers.IO) {
                        channels.forEachIndexed { index, stream ->
                            HttpUtils.cache(stream.posterUri)
                            Log.d("DashboardViewModel", "Processing ${index} from ${channels.size} -> ${index.toFloat()/channels.size.toFloat()}")
                            // Only every fifth stream reports progress. With 12 channels, index 4
                            // gives 0.2 + 0.8 × 5/12 ≈ 0.53 and index 9 gives 0.2 + 0.8 × 10/12 ≈
                            // 0.87. The last two streams report nothing, and the line after the
                            // loop sets 1.
                            if((index + 1)%5 == 0) {
                                _uiState.value = _uiState.value.copy(
                                    LoadingState.Loading,
                                    progress = 0.2f + 0.8f * ((index + 1).toFloat() / channels.size.toFloat())
                                )
                            }
                        }
                        _uiState.value = _uiState.value.copy(LoadingState.Success,progress = 1f)
                    }
                } else throw IllegalStateException("The channel list is empty")
                // Reached only after every poster has been processed, since an exception from any
                // cache call jumps to the catch instead.
                _loadingState = LoadingState.Success
            } catch (e: Exception) {
                Log.e("DashboardViewModel", "There is some error while loading data", e)
                // Error lets the next fetchData call try again; the screen shows it meanwhile.
                _loadingState = LoadingState.Error
                _uiState.value = _uiState.value.copy(LoadingState.Error)
            }
        }
    }
    fun activateChannel(){
        _uiChannelState.show()
        _uiFavoriteState.hide()
    }
    fun activateFavorite(){
        _uiFavoriteState.show()
        _uiChannelState.hide()
    }
    /**
     * Without play, only the highlighted stream changes. With play, the playing stream and both
     * cursors are also updated, and the id is persisted so the next fetchData starts on this
     * channel.
     */
    fun activate(stream: Stream,play: Boolean = false){
        viewModelScope.launch {
            Log.d("DashboardViewModel","Switching to .... ${stream.name}")
            _selectedStream.value = stream
            if (play) {
                _playingStream.value = stream
                currentChannelIndex.intValue = _channels.value?.indexOf(stream)?:0
                // The favorite cursor moves only when the stream is found in the favorites list.
                // Otherwise it keeps its previous position.
                if (_favorites.value != null && _favorites.value?.indexOf(stream)!! >= 0) {
                    currentFavoriteIndex.intValue = _favorites.value?.indexOf(stream)?:0
                }
                Configuration.save("KEY_ACTIVE_CHANNEL",stream.id)
            }
        }
    }

    fun addFavorite(stream: Stream) {
        Log.d("DashboardViewModel","Adding ${stream.id} to favorite")
        viewModelScope.launch {
            // The current favorite cursor is passed as the second argument. The list is read back
            // from the repository only after this call returns.
            repository.addFavorite(stream.id,currentFavoriteIndex.intValue)
            // Favorites are republished as a new list, so observers see the list after the add.
            _favorites.value = repository.getFavorites().toList()
        }
    }
    fun removeFavorite(stream: Stream) {
        Log.d("DashboardViewModel","Removing ${stream.id} from favorite")
        viewModelScope.launch {
            repository.removeFavorite(stream.id)
            // Same republish step as addFavorite, so observers get a new list instance after the
            // removal.
            _favorites.value = repository.getFavorites().toList()
        }
    }
}
