/*
 * Parses the navigation key's JSON into file items as soon as the ViewModel is constructed, then
 * derives one id per item and a state flow for the dialog. Declaration order matters: fileItems
 * and fidList must be initialized before uiState's flow reads them. The flow calls the store again
 * each time its upstream restarts. Dismiss requests go out through a channel exposed as a flow.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import javax.inject.Inject

/**
 * 多选文件操作弹窗 ViewModel。
 *
 * 直接解析 navKey.fileModelsJson（多个 FileItemDto 的 JSON 数组）：
 * - fidList：多选文件 fid 列表
 * - markWatchState：是否显示追剧按钮和按钮状态（由 [FileSelectActionStore] 判定）
 */
class FileSelectActionViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileSelectActionNavKey,
    private val store: FileSelectActionStore,
) : ViewModel() {

    /**
     * Blank or malformed JSON gives an empty list instead of throwing, so the label then reads
     * "0".
     */
    val fileItems: List<FileItemDto> = parseFileItemDtos(navKey.fileModelsJson)

    // 优先使用 fidOrg，为空、"0" 或空白时回退到 fid
    val fidList: List<String> = fileItems.map {
        val fidOrg = it.fidOrg
        // For example, fidOrg "0" falls back to fid, while fidOrg "123" is used even when fid is
        // set.
        if (fidOrg != null && fidOrg != "0" && !fidOrg.isBlank()) fidOrg else it.fid
    }

    /**
     * With BUFFERED, send usually completes without waiting for a collector, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _events = Channel<FileSelectActionEvent>(Channel.BUFFERED)
    val events: Flow<FileSelectActionEvent> = _events.receiveAsFlow()

    /**
     * Starts as Result.Loading and keeps the upstream running for five seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<Result<FileSelectActionUiState>> =
        flow {
            // Runs only once collection starts, not at construction.
            val watchState = store.resolveMarkWatchState(fileItems)
            emit(
                FileSelectActionUiState(
                    fileCountLabel = if (fidList.size <= 99) "${fidList.size}" else "99+",
                    showMarkWatch = watchState.showMarkWatch,
                    markWatched = watchState.markWatched,
                )
            )
        }.asResult().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * Each element's string is decoded separately, and any exception, even from one bad element,
     * discards the whole list.
     */
    private fun parseFileItemDtos(json: String): List<FileItemDto> {
        if (json.isBlank()) return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                FileItemDto.fromJson(array.getString(i))
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    fun dismiss() {
        // The event is sent from a coroutine because send suspends.
        viewModelScope.launch { _events.send(FileSelectActionEvent.Dismiss) }
    }

    /**
     * The navigation key is passed in at creation, and Dagger injects the store.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(navKey: FileSelectActionNavKey): FileSelectActionViewModel
    }
}
