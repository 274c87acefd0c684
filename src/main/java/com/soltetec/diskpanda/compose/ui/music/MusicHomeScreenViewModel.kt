/*
 * Turns three repository flows (home data, refreshing flag, error message) into one Result for the
 * music home screen, and starts repository reloads. The merged flow starts collecting only when
 * first observed, and its first value is Loading. On creation the view model subscribes to four
 * section refresh signals, then asks for a full refresh.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.MusicHomeAlbumListRefreshState
import com.soltetec.diskpanda.compose.data.MusicHomeArtistListRefreshState
import com.soltetec.diskpanda.compose.data.MusicHomeMusicListRefreshState
import com.soltetec.diskpanda.compose.data.MusicHomeRecentRefreshState
import com.soltetec.diskpanda.compose.data.repository.music.MusicRepository
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MusicHomeScreenViewModel @Inject constructor(
    private val musicRepository: MusicRepository,
) : ViewModel() {
    /**
     * combine emits only after each of the three flows has emitted at least once, so until then
     * uiState stays at Loading.
     */
    val uiState: StateFlow<Result<MusicHomeUiState>> = combine(
        musicRepository.getHomeDataFlow(), musicRepository.isRefreshingFlow(),
        musicRepository.errorMsgFlow()
    ) { data, isRefreshing, errMsg ->
        when {
            // An error with no data becomes Error. With data on hand, the old data is kept and the
            // refreshing flag is forced to false. For example, errMsg "timeout" with data gives a
            // toast and Success(false, data).
            errMsg.isNotEmpty() -> {
                if (data.isEmpty()) {
                    Result.Error(Throwable(errMsg))
                } else {
                    // This lambda re-runs on every emission of any source, so the toast repeats
                    // while errMsg stays non-empty.
                    ToastUtils.showShort("Load failed:$errMsg")
                    Result.Success(MusicHomeUiState(false, data))
                }
            }

            // Empty data with no error counts as still loading, never as an empty Success.
            data.isEmpty() -> Result.Loading
            else -> Result.Success(MusicHomeUiState(isRefreshing, data))
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    var loading by mutableStateOf(false)

    /**
     * Launched in viewModelScope, so the refresh is cancelled when the view model is cleared.
     */
    fun refresh() {
        viewModelScope.launch {
            musicRepository.refresh()
        }
    }

    init {
        // drop(1) skips the current value so only later refresh requests trigger a reload
        viewModelScope.launch {
            // Each signal reloads only its own section, and each collector lives until
            // viewModelScope ends.
            MusicHomeRecentRefreshState.refreshState.drop(1).collect {
                execute { musicRepository.refreshRecentData() }
            }
        }
        viewModelScope.launch {
            MusicHomeMusicListRefreshState.refreshState.drop(1).collect {
                execute { musicRepository.refreshMusicList() }
            }
        }
        viewModelScope.launch {
            MusicHomeAlbumListRefreshState.refreshState.drop(1).collect {
                execute { musicRepository.refreshAlbums() }
            }
        }
        viewModelScope.launch {
            MusicHomeArtistListRefreshState.refreshState.drop(1).collect {
                execute { musicRepository.refreshArtists() }
            }
        }
        refresh()
    }
}
