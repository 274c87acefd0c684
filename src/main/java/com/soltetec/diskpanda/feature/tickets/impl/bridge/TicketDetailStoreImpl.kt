/*
 * Holds the UI state for one ticket's detail screen and runs its actions through a repository and
 * a platform bridge. Each action launches a coroutine on a main-thread scope, sets the loading or
 * sending flag in one shared MutableStateFlow, and calls the repository. On success it usually
 * reloads the detail; on failure it shows a toast with the error message or stores it as an error.
 * Construction starts the first load and listens for push ids, reloading when a push names this
 * ticket. Instances come from the assisted factory with the ticket id, and dispose must be called
 * to cancel the scope.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import android.content.Context
import android.net.Uri
import com.android.resources.R
import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
import com.soltetec.diskpanda.core.network.client.FebBoxServerException
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStore
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStoreFactory
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailUiState
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 工单详情桥接：按 [ticketId] 加载 detail、附件上传、更多菜单等（不含 ComposeView / 页面壳）。
 */
internal class TicketDetailStoreImpl @AssistedInject constructor(
    @ApplicationContext private val app: Context,
    @Assisted private val ticketId: Int,
    private val ticketRepository: TicketRepository,
    private val platformBridge: TicketPlatformBridge,
) : TicketDetailStore {

    /**
     * SupervisorJob keeps one failing child from cancelling the others, including the push
     * collector; Main.immediate starts a launched coroutine at once when already on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _uiState = MutableStateFlow(TicketDetailUiState())
    override val uiState: StateFlow<TicketDetailUiState> = _uiState.asStateFlow()

    init {
        load()
        // This collector lives until dispose cancels the scope; pushes for other ticket ids are
        // ignored.
        scope.launch {
            ticketRepository.ticketPushIds.collect { pushId ->
                if (pushId == ticketId) load()
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope's job stops the push collector and any request in flight;
        // coroutines launched afterwards are cancelled at once.
        scope.coroutineContext[Job]?.cancel()
    }

    override fun load() {
        scope.launch {
            // The previous detail and items stay in the state while loading, so the screen keeps
            // its content and only the error is cleared.
            _uiState.value = _uiState.value.copy(loading = true, error = null)
            // runCatching turns any thrown exception into the error path; errorCode is taken from
            // FebBoxServerException and falls back to 0 for any other exception.
            runCatching { ticketRepository.getTicketDetail(ticketId) }
                .onSuccess { detail ->
                    val items = TicketChatMapper.mapToListItems(detail, platformBridge.getCurrentUid())
                    _uiState.value =
                        _uiState.value.copy(
                            loading = false,
                            detail = detail,
                            items = items,
                            error = null,
                        )
                    // After each successful detail load the ticket list is also refreshed.
                    ticketRepository.refreshTicketList()
                }
                .onFailure { e ->
                    _uiState.value =
                        _uiState.value.copy(
                            loading = false,
                            error = e.message.orEmpty(),
                            errorCode = (e as? FebBoxServerException)?.code ?: 0,
                        )
                }
        }
    }

    override fun setInputDraft(value: String) {
        _uiState.value = _uiState.value.copy(inputDraft = value)
    }

    override fun sendReply() {
        val content = _uiState.value.inputDraft.trim()
        // The draft is trimmed here and again in sendReplyWithContent, so a whitespace-only draft
        // sends nothing.
        sendReplyWithContent(content)
    }

    override fun sendReplyWithContent(content: String) {
        val trimmed = content.trim()
        // The sending flag guards against overlapping requests; from the main thread,
        // Main.immediate sets it to true before launch returns, so a second tap is rejected.
        if (trimmed.isEmpty() || _uiState.value.sending) return
        scope.launch {
            _uiState.value = _uiState.value.copy(sending = true)
            runCatching { ticketRepository.sendTicketReply(ticketId, trimmed) }
                .onSuccess {
                    // The draft is cleared only on success, so a failed reply keeps the typed
                    // text.
                    _uiState.value = _uiState.value.copy(sending = false, inputDraft = "")
                    load()
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(sending = false)
                    platformBridge.showShortToast(e.message.orEmpty())
                }
        }
    }

    override fun onImagePickedForSend(uri: Uri) {
        // Images have no size check because maxSizeBytes defaults to null.
        sendAttachment(uri)
    }

    override fun onVideoPickedForSend(uri: Uri) {
        sendAttachment(uri, MAX_VIDEO_SIZE_BYTES, "Video must be 30MB or smaller")
    }

    override fun setEmailNotice(enable: Boolean) {
        // The sending flag is reused to mark input busy while the setting is saved, then a reload
        // shows the new value.
        scope.launch {
            _uiState.value = _uiState.value.copy(sending = true)
            runCatching { ticketRepository.setTicketEmailNotice(ticketId, enable) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(sending = false)
                    load()
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(sending = false)
                    platformBridge.showShortToast(e.message.orEmpty())
                }
        }
    }

    override fun setTicketStatusFromMoreMenu(status: Int, onDeleted: () -> Unit) {
        // Returns without doing anything while another request is in flight.
        if (_uiState.value.sending) return
        setTicketStatusInternal(status, onDeleted)
    }

    override fun reopenTicket() {
        // 5：重新打开工单
        setTicketStatusInternal(5, null)
    }

    override fun showTicketAttachmentNotImplemented() {
        platformBridge.showShortToast(
            app.getString(R.string.ticket_reply_not_implemented),
        )
    }

    private fun setTicketStatusInternal(status: Int, onDeleted: (() -> Unit)?) {
        scope.launch {
            _uiState.value = _uiState.value.copy(sending = true)
            runCatching { ticketRepository.setTicketOrderStatus(ticketId, status) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(sending = false)
                    // -1：工单已删除，刷新列表并回调
                    if (status == -1) {
                        ticketRepository.refreshTicketList()
                        // onDeleted runs only after a successful delete, and the detail is not
                        // reloaded for it.
                        onDeleted?.invoke()
                    } else {
                        // Any other status reloads the detail so the new status is shown.
                        load()
                    }
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(sending = false)
                    platformBridge.showShortToast(e.message.orEmpty())
                }
        }
    }

    private fun sendAttachment(uri: Uri, maxSizeBytes: Long? = null, oversizeToast: String? = null) {
        if (_uiState.value.sending) return
        maxSizeBytes?.let { maxSize ->
            val len = platformBridge.attachmentLengthBytesFromUri(uri)
            // A length of zero or less skips the check; for example, 40 MB is rejected with the
            // toast, while -1 goes on to upload.
            if (len > 0 && len > maxSize) {
                platformBridge.showShortToast(oversizeToast ?: "File is too large")
                return
            }
        }
        // The file is resolved and checked synchronously, before any coroutine or state change.
        val file = platformBridge.uriToFile(uri)
        if (file == null || !file.exists()) {
            platformBridge.showShortToast(app.getString(R.string.file_not_exist))
            return
        }
        // The current draft is sent together with the file and cleared on success, as with a text
        // reply.
        val content = _uiState.value.inputDraft.trim()
        scope.launch {
            _uiState.value = _uiState.value.copy(sending = true)
            runCatching { ticketRepository.sendTicketReplyWithAttachment(ticketId, content, file) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(sending = false, inputDraft = "")
                    load()
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(sending = false)
                    platformBridge.showShortToast(e.message.orEmpty())
                }
        }
    }

    companion object {
        /**
         * 30 × 1024 × 1024 = 31,457,280 bytes.
         */
        private const val MAX_VIDEO_SIZE_BYTES = 30L * 1024 * 1024
    }

    /**
     * Dagger generates this factory; create builds one store per ticket id with the other
     * dependencies injected.
     */
    @AssistedFactory
    interface Factory : TicketDetailStoreFactory {
        override fun create(@Assisted ticketId: Int): TicketDetailStoreImpl
    }
}
