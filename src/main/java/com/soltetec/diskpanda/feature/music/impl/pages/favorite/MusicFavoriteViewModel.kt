/*
 * Builds the favorites page state by combining a locally held state, which carries the sort
 * direction and list type, with the store's flow of favorite files. Whenever either source emits,
 * the combined state gets the files in stored or reversed order, an artist list derived from them
 * and the favorite count. Until both sources have emitted, consumers see the Loading initial
 * value. Construction starts a store refresh, and onAction either edits the local state or
 * launches downloads, so file data reaches the UI only through the store's flow.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicFavoriteViewModel @Inject constructor(
    private val store: MusicFavoriteStore
) : ViewModel() {

    var loading by mutableStateOf(false)
    private val channel = Channel<Any>()
    /**
     * receiveAsFlow hands each sent event to a single collector, so several collectors would split
     * the events rather than each seeing all of them.
     */
    val eventChannelFlow = channel.receiveAsFlow()

    /**
     * Only reverse and type matter here, because filesResult, artistList and count are replaced in
     * every combined emission.
     */
    private val _uiState = MutableStateFlow(
        MusicFavoriteUiState(
            filesResult = Result.Loading,
            artistList = emptyList(),
            topActionData = PlayActionUiState(
                count = 0,
                lastPlayFilename = "",
                lastPlayFid = "",
                reverse = false,
                type = LazyMusicItemsType.NORMAL
            )
        )
    )

    /**
     * Started eagerly in viewModelScope, so the store flow is collected from construction until
     * the ViewModel is cleared.
     */
    val uiState = combine(
        _uiState,
        store.getFavoriteMusicFilesFlow()
    ) { uiState, favoriteList ->
        // 根据 reverse 字段对链表进行正序或逆序排列
        val musicFileList = if (uiState.topActionData.reverse) {
            favoriteList.reversed()
        } else {
            favoriteList
        }
        // The artist list and count are built from the unsorted list, so artist order follows
        // first occurrence in stored order regardless of reverse.
        uiState.copy(
            filesResult = Result.Success(musicFileList),
            artistList = getArtistListItem(favoriteList),
            topActionData = uiState.topActionData.copy(
                count = favoriteList.size
            )
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MusicFavoriteUiState(
            filesResult = Result.Loading,
            artistList = emptyList(),
            topActionData = PlayActionUiState(
                count = 0,
                lastPlayFilename = "",
                lastPlayFid = "",
                reverse = false,
                type = LazyMusicItemsType.NORMAL
            )
        )
    )

    init {
        refresh()
    }

    /**
     * Drops artistId 0 and keeps the first item of each remaining artist; for example, ids [0, 5,
     * 7, 5] give artists 5 and 7 with the name and cover of their first items, and a null name or
     * cover becomes an empty string.
     */
    private fun getArtistListItem(musicList: List<MusicFavoriteFileItem>): List<MusicArtistListItem>{
        // 过滤掉 artistId 为 0 的音乐
        val filteredList = musicList.filter { it.artistId != 0L }

        // 使用 HashSet 来追踪已经添加的 artistId，以去除重复的艺术家
        val added = HashSet<Long>()

        // 过滤出不重复的艺术家
        val distinctList = filteredList.filter { added.add(it.artistId) }

        val result = ArrayList<MusicArtistListItem>(distinctList.size)
        for (i in distinctList.indices) {
            val item = distinctList[i]
            result.add(
                MusicArtistListItem(
                    id = item.artistId.toString(),
                    name = item.artist ?: "",
                    cover = item.artistCover ?: ""
                )
            )
        }
        return result
    }

    fun onAction(action: MusicFavoriteAction) {
        when (action) {
            MusicFavoriteAction.ToggleSort -> {
                val reversed = !_uiState.value.topActionData.reverse
                _uiState.update { state ->
                    state.copy(
                        topActionData = state.topActionData.copy(
                            reverse = reversed
                        )
                    )
                }
            }
            MusicFavoriteAction.ToggleType -> {
                // Cycles through the enum in declaration order and wraps from the last value to
                // the first; with three values, index 2 becomes (2 + 1) % 3 = 0.
                val types = LazyMusicItemsType.values()
                val currentIndex = types.indexOf(_uiState.value.topActionData.type)
                val nextIndex = (currentIndex + 1) % types.size
                val nextType = types[nextIndex]
                _uiState.update { state ->
                    state.copy(
                        topActionData = state.topActionData.copy(
                            type = nextType
                        )
                    )
                }
            }
            is MusicFavoriteAction.StartDownload -> {
                // Download failures are printed and not reported to the UI state.
                viewModelScope.launch {
                    try {
                        store.downloadMusicFiles(action.files)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {}
        }
    }

    fun refresh() {
        // Refreshed data reaches uiState only through the store's favorite flow; any exception is
        // printed and dropped.
        viewModelScope.launch {
            try {
                store.refreshFavorite()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
