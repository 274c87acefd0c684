/*
 * Holds the IMDb bind dialog's state and one-off events and drives them through the host port.
 * init must be called first: it stores the file ids that later unbind and bind-success calls use,
 * decides whether unbind is shown and starts loading recent bindings. Each user action either
 * updates the StateFlow or queues an event, such as opening the IMDb web page or dismissing, on a
 * buffered channel. All work runs on a main-thread scope.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogEvent
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class ImdbBindDialogStoreImpl @Inject constructor(
    private val hostPort: ImdbBindDialogHostPort
) : ImdbBindDialogStore, CoroutineScope {

    /**
     * With SupervisorJob, one failed launched coroutine does not cancel the others. Main dispatch
     * keeps state updates and host callbacks on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private val _uiState = MutableStateFlow(ImdbBindDialogUiState())
    override val uiState: StateFlow<ImdbBindDialogUiState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each event to one collector, so an event is consumed once and not
     * replayed the way state is.
     */
    private val eventChannel = Channel<ImdbBindDialogEvent>(Channel.BUFFERED)
    override val events: Flow<ImdbBindDialogEvent> = eventChannel.receiveAsFlow()

    /**
     * These stay empty until init runs, so before then onUnbindClick returns early and a bind
     * success reports an empty fid.
     */
    private var fid: String = ""
    private var fidOrg: String = ""
    private var ossFid: String = ""
    private var imdbId: String = ""
    private var fromUid: String = ""
    private var shareFid: String = ""

    override fun init(
        fid: String,
        fidOrg: String,
        ossFid: String,
        fileName: String,
        imdbId: String,
        fromUid: String,
        shareFid: String
    ) {
        this.fid = fid
        this.fidOrg = fidOrg
        this.ossFid = ossFid
        this.imdbId = imdbId
        this.fromUid = fromUid
        this.shareFid = shareFid

        updateState {
            // A blank imdbId, such as an empty string or only spaces, hides the unbind option.
            copy(
                showUnbind = imdbId.isNotBlank()
            )
        }

        loadRecent()
    }

    override fun onBindManuallyClick() {
        // This event carries an empty URL, unlike recent items, which carry a title page URL.
        launchEvent(ImdbBindDialogEvent.OpenImdbWeb(""))
    }

    override fun onBindSuccess(imdbId: String) {
        // Reports the fid stored by init together with the newly bound imdbId, then queues
        // Dismiss.
        hostPort.onBindSuccess(fid = fid, imdbId = imdbId)
        launchEvent(ImdbBindDialogEvent.Dismiss)
    }

    override fun onRecentItemClick(item: ImdbRecentItem) {
        // An item with an empty imdbId produces a URL that ends in title/.
        launchEvent(ImdbBindDialogEvent.OpenImdbWeb("https://www.imdb.com/title/${item.imdbId}"))
    }

    override fun onUnbindClick() {
        // Checks the imdbId stored by init, so unbind does nothing for a file that has no current
        // binding.
        if (imdbId.isBlank()) {
            return
        }

        launch {
            // loading stays true until the result arrives, and each branch below resets it.
            updateState { copy(loading = true) }

            val result = hostPort.unbindVideo(
                ossFid = ossFid,
                imdbId = imdbId,
                fid = fid,
                fidOrg = fidOrg,
                fromUid = fromUid,
                shareFid = shareFid
            )

            // A Result is either success or failure, so exactly one branch runs. On success the
            // host refresh happens before Dismiss is queued.
            if (result.isSuccess) {
                updateState { copy(loading = false) }
                hostPort.onUnbindSuccess(fid = fid, imdbId = imdbId)
                launchEvent(ImdbBindDialogEvent.Dismiss)
            }

            result.exceptionOrNull()?.let {
                updateState { copy(loading = false) }
                // The message follows the colon with no space, and a null exception message
                // appears as "null".
                hostPort.showToast("Unbind failed:${it.message}")
            }
        }
    }

    private fun loadRecent() {
        launch {
            // With the host implementation in this package, a failure comes back as an empty list,
            // which hides the recent section.
            val list = hostPort.loadRecentBindings()
            updateState {
                copy(
                    showRecent = list.isNotEmpty(),
                    recentList = list
                )
            }
        }
    }

    private fun updateState(transform: ImdbBindDialogUiState.() -> ImdbBindDialogUiState) {
        // update applies the transform atomically and retries it if another update changed the
        // state in the meantime.
        _uiState.update(transform)
    }

    private fun launchEvent(event: ImdbBindDialogEvent) {
        // Each event is sent from its own coroutine, so a full buffer suspends that coroutine and
        // not the caller.
        launch { eventChannel.send(event) }
    }
}
