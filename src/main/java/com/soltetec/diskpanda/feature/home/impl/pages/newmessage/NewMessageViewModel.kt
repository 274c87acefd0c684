/*
 * Backs the new-message page by keeping a single NewMessageUiState in a StateFlow and a separate
 * Compose loading flag. loadNewMessages fills the state from NewMessageStore, and the page's
 * payload and messageType then feed ignoreMessage and readMessage. Those two, and ignoreAll, go
 * through runWithLoading and reload on success, so the state reflects the server after each
 * action. onNoticeClick resolves a notice's file through the store and picks one of three
 * caller-supplied callbacks.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageLoadResult
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageNoticeDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessagePayloadDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 新消息页面的 ViewModel。
 *
 * - 通过 [NewMessageStore] 访问数据层（[loadNewMessages] / ignore / read）
 * - 通过 StateFlow 维护 [NewMessageUiState]
 * - 提供 loading 状态给 Composable 层
 */
internal class NewMessageViewModel @Inject constructor(
    private val store: NewMessageStore
) : ViewModel() {

    // ------------------------------------------------------------------
    //  UI State
    // ------------------------------------------------------------------

    private val _uiState = MutableStateFlow(NewMessageUiState())
    /**
     * Read-only view for the UI; all writes go through _uiState.update.
     */
    val uiState: StateFlow<NewMessageUiState> = _uiState.asStateFlow()

    // ------------------------------------------------------------------
    //  加载状态
    // ------------------------------------------------------------------

    private val loadingState = mutableStateOf(false)
    /**
     * Compose-observable busy flag for actions and notice clicks, kept apart from
     * uiState.isLoading, which only tracks message loading.
     */
    val loading: Boolean get() = loadingState.value

    /**
     * Public so the UI can drive the flag too; runWithLoading and onNoticeClick set it around
     * their coroutines.
     */
    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    // ------------------------------------------------------------------
    //  加载新消息
    // ------------------------------------------------------------------

    /** 通过 [NewMessageStore] 加载新消息。 */
    fun loadNewMessages() {
        // Clears any old error and marks loading before the coroutine starts, so the UI switches
        // at once.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            store.loadNewMessages()
                .onSuccess { result -> applyLoadResult(result) }
                .onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, payload = null, errorMessage = e.message ?: "Load failed") }
                }
        }
    }

    private fun applyLoadResult(result: NewMessageLoadResult) {
        // With no message, payload is cleared and errorMessage becomes an empty string rather than
        // null; pending and messageType keep their previous values.
        if (!result.hasMessage) {
            _uiState.update {
                it.copy(isLoading = false, payload = null, errorMessage = "")
            }
            return
        }
        val payload = result.payload
        _uiState.update {
            it.copy(
                isLoading = false,
                pending = result.pending,
                payload = payload,
                messageType = result.messageType,
                errorMessage = null
            )
        }
    }

    // ------------------------------------------------------------------
    //  忽略消息
    // ------------------------------------------------------------------

    /** 忽略当前消息。 */
    fun ignoreMessage() {
        // Nothing happens when there is no payload or it is Unsupported, because getMessageId
        // returns null then.
        val messageId = getMessageId() ?: return
        val messageType = _uiState.value.messageType
        // An empty messageType also skips the store call, since the store needs both id and type.
        if (messageType.isEmpty()) return
        // On success the reload starts its own coroutine through loadNewMessages, so
        // uiState.isLoading and the loading flag clear independently.
        runWithLoading {
            store.ignoreMessage(messageId, messageType)
                .onSuccess { loadNewMessages() }  // 重新加载状态
                .onFailure { store.showLoadFailed(it.message) }
        }
    }

    /** 忽略所有新消息。 */
    fun ignoreAll() {
        // Unlike the single-message actions, this needs no id or type and runs even with no
        // payload.
        runWithLoading {
            store.ignoreAll()
                .onSuccess { loadNewMessages() }
                .onFailure { store.showLoadFailed(it.message) }
        }
    }

    // ------------------------------------------------------------------
    //  标记已读
    // ------------------------------------------------------------------

    /** 标记消息已读。 */
    fun readMessage() {
        // Uses the same id and type guards as ignoreMessage.
        val messageId = getMessageId() ?: return
        val messageType = _uiState.value.messageType
        if (messageType.isEmpty()) return
        runWithLoading {
            store.readMessage(messageId, messageType)
                .onSuccess { loadNewMessages() }
                .onFailure { store.showLoadFailed(it.message) }
        }
    }

    // ------------------------------------------------------------------
    //  通知消息点击回调（供 Composable 层使用）
    // ------------------------------------------------------------------

    /**
     * 处理通知消息中文件的打开逻辑。
     * 由 Composable 层注入回调，ViewModel 负责判断文件所有权并触发对应回调。
     */
    fun onNoticeClick(
        notice: NewMessageNoticeDto,
        onDirClick: (fid: String) -> Unit,
        onOpenOwnFile: (NewMessageFileOpenContext) -> Unit,
        onOpenSharedNotice: (fullJson: String) -> Unit
    ) {
        // A notice without fid is ignored.
        val fid = notice.fid ?: return
        viewModelScope.launch {
            setLoading(true)
            store.resolveNoticeFile(fid)
                .onSuccess { ctx ->
                    if (ctx.isOwnFile) {
                        // Own directory gives onDirClick(fid), own file gives onOpenOwnFile(ctx),
                        // and anyone else's file gives the shared JSON, or an empty string when it
                        // is null.
                        if (ctx.isDir) onDirClick(fid)
                        else onOpenOwnFile(ctx)
                    } else {
                        onOpenSharedNotice(notice.noticeJsonForShare ?: "")
                    }
                }
                .onFailure { store.showLoadFailed(it.message) }
            // Runs after both the success and failure branches, so the flag is cleared either way.
            setLoading(false)
        }
    }

    // ------------------------------------------------------------------
    //  内部工具
    // ------------------------------------------------------------------

    /** 取当前 payload 中的消息 ID。 */
    private fun getMessageId(): String? = when (val payload = _uiState.value.payload) {
        is NewMessagePayloadDto.Notice -> payload.data.id
        is NewMessagePayloadDto.Chat -> payload.data.otherUid
        is NewMessagePayloadDto.Ticket -> payload.id
        is NewMessagePayloadDto.Unsupported -> null
        // A null payload, meaning nothing loaded yet or cleared, also yields no id.
        null -> null
    }

    /** 包装异步操作并管理 loading 状态。 */
    private fun runWithLoading(block: suspend () -> Unit) {
        // The flag goes false only after block returns, so it covers the whole store call.
        viewModelScope.launch {
            setLoading(true)
            block()
            setLoading(false)
        }
    }
}
