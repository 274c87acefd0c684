/*
 * Drives the "more" menu for one music file, identified by the fid and music list id carried in
 * the nav key. uiState watches the store's menu flow and shows only its actions list. As each menu
 * state passes, it also stores the favorite and offline flags in private fields. onAction sends
 * user choices to handlers that run store calls in coroutines, hold loading true while they run,
 * and post toast and dismiss events through a buffered channel. The toggle handlers use those
 * stored flags, so each toggle acts on the last menu state that uiState collected.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class MusicFileMoreViewModel @AssistedInject constructor(
    @Assisted private val navKey: MusicFileMoreNavKey,
    private val store: MusicFileMoreStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            navKey: MusicFileMoreNavKey,
        ): MusicFileMoreViewModel
    }

    /**
     * These flags change only while uiState is being collected. Until the first menu state arrives
     * both stay false, so Download starts a download and Favorite adds.
     */
    private var isFavorite = false
    private var isOffline = false
    var loading by mutableStateOf(false)

    /**
     * With a BUFFERED channel, send does not suspend while nothing collects, until the buffer
     * fills. receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<MusicFileMoreEvent>(Channel.BUFFERED)
    val events: Flow<MusicFileMoreEvent> = eventChannel.receiveAsFlow()
    /**
     * Lazily starts the store flow at the first subscriber and keeps it running for the life of
     * viewModelScope. Readers see Result.Loading until asResult emits.
     */
    val uiState: StateFlow<Result<MusicFileMoreUiState>> = store.observeMenu(navKey.fid, navKey.musicListId).onEach { menuState ->
        isFavorite = menuState.isFavorite
        isOffline = menuState.isOffline
    }.map { menuState ->
        MusicFileMoreUiState(
            actions = menuState.actions
        )
    }.asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Result.Loading
        )

    fun getFid(): String {
        return navKey.fid
    }

    /**
     * Removing a file from the list happens only through ConfirmRemoveFromMusicList, not through a
     * REMOVE_FROM_MUSIC_LIST click.
     */
    fun onAction(action: MusicFileMoreAction) {
        when (action) {
            MusicFileMoreAction.ConfirmRemoveFromMusicList -> {
                confirmRemoveFromMusicList()
            }

            is MusicFileMoreAction.ActionClick -> {
                onActionClick(action.type)
            }
        }
    }

    private fun confirmRemoveFromMusicList() {
        // runCatching turns a failing store call into a toast, so loading is cleared on both
        // paths. Dismiss is sent only on success, so the menu stays open after a failure.
        viewModelScope.launch {
            loading = true

            runCatching {
                store.removeFromMusicList(navKey.fid, navKey.musicListId)
            }.onSuccess {
                eventChannel.send(MusicFileMoreEvent.Toast("Removed from PlayList"))
                eventChannel.send(MusicFileMoreEvent.Dismiss)
            }.onFailure { throwable ->
                eventChannel.send(MusicFileMoreEvent.Toast("Load failed:${throwable.message}"))
            }

            loading = false
        }
    }

    private fun onActionClick(type: MusicFileMoreType) {
        when (type) {
            MusicFileMoreType.ADD_TO_MUSIC_LIST -> {

            }
            MusicFileMoreType.DETAIL -> {

            }
            MusicFileMoreType.REMOVE_FROM_MUSIC_LIST -> {

            }
            MusicFileMoreType.DOWNLOAD -> {
                onDownloadClick()
            }
            MusicFileMoreType.FAVORITE -> {
                onFavoriteClick()
            }
            MusicFileMoreType.IGNORE -> {
                onIgnoreClick()
            }
        }
    }

    private fun onDownloadClick() {
        viewModelScope.launch {
            loading = true

            // isOffline chooses the direction: true removes the local copy and false starts a
            // download. Success dismisses the menu without a toast.
            runCatching {
                if (isOffline) {
                    store.removeFromDevice(navKey.fid)
                } else {
                    store.startDownload(navKey.fid)
                }
            }.onSuccess {
                eventChannel.send(MusicFileMoreEvent.Dismiss)
            }.onFailure { throwable ->
                eventChannel.send(MusicFileMoreEvent.Toast("Load failed:${throwable.message}"))
            }

            loading = false
        }
    }

    private fun onFavoriteClick() {
        viewModelScope.launch {
            loading = true

            // The flag is read once before suspending. A menu state emitted during the store call
            // may flip isFavorite, and the early read keeps the chosen call and the toast text in
            // agreement.
            val wasFavorite = isFavorite
            runCatching {
                if (wasFavorite) {
                    store.removeFromFavorite(navKey.fid)
                } else {
                    store.addToFavorite(navKey.fid)
                }
            }.onSuccess {
                // The message is picked from isFavorite as it stood before the store call.
                eventChannel.send(MusicFileMoreEvent.Toast(if (wasFavorite) "Removed from Favorites" else "Added to Favorites"))
                eventChannel.send(MusicFileMoreEvent.Dismiss)
            }.onFailure { throwable ->
                eventChannel.send(MusicFileMoreEvent.Toast("Load failed:${throwable.message}"))
            }

            loading = false
        }
    }

    private fun onIgnoreClick() {
        viewModelScope.launch {
            loading = true

            // Failure here uses the prefix "Ignore failed:", while the other handlers use "Load
            // failed:".
            runCatching {
                store.ignoreInMusic(navKey.fid)
            }.onSuccess {
                eventChannel.send(MusicFileMoreEvent.Toast("Ignored"))
                eventChannel.send(MusicFileMoreEvent.Dismiss)
            }.onFailure { throwable ->
                eventChannel.send(MusicFileMoreEvent.Toast("Ignore failed:${throwable.message}"))
            }

            loading = false
        }
    }
}
