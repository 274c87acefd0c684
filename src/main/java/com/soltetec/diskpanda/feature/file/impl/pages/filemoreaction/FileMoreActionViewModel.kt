/*
 * Backs a file's "more actions" screen. The file is parsed from the navigation key. When uiState
 * is first collected, the store is asked once for the file info and the initial action list. That
 * info is copied into the public mutable fields, and the actions are grouped by group type. The
 * result is combined with the store's download-status flow so the download action's text follows
 * each status change, then wrapped with asResult and held as a lazily started StateFlow that
 * begins at Loading. A separate StateFlow holds an optional share-inner overlay key, and a
 * buffered channel carries one-shot events.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionGroupDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionTypeDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionUiStateDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreGroupTypeDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.fileMoreActionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.parseFileModel
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFilePreviewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = FileMoreActionViewModel.Factory::class)
class FileMoreActionViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileMoreActionNavKey,
    private val store: FileMoreActionStore,
) : ViewModel() {

    /**
     * Parsed once at construction, and both the store lookup and the download-status flow are
     * keyed off this item and its fid.
     */
    val fileItem: FileItemDto = navKey.parseFileModel().toFileItemDto()

    /** 用于 [fileMoreActionNavKey] 的模型 JSON。 */
    var resolvedFileModelJson: String = ""

    /** 分享视角下的属主。 */
    var fromUid: String = ""

    /**
     * 分享相关参数
     * */
    var shareFid: String = ""
    /**
     * These fields, and those around them, keep their defaults ("", false, "0") until the uiState
     * flow first runs, because SharingStarted.Lazily waits for a subscriber.
     */
    var isShare: Boolean = false
    var parentReadOnly: Boolean = false

    /**
     * 在文件夹中显示 时从store中获取
     * */
    var showInFolderParentId: String = "0"
    var showInFolderShareFid: String = ""
    var showInFolderFromUid: String = ""

    /**
     * Null means no overlay is shown, and showing a new key replaces any current one.
     */
    private val _shareInnerOverlayKey = MutableStateFlow<ShareInnerFileNavKey?>(null)
    val shareInnerOverlayKey: StateFlow<ShareInnerFileNavKey?> =
        _shareInnerOverlayKey.asStateFlow()

    fun showShareInnerOverlay(navKey: ShareInnerFileNavKey) {
        _shareInnerOverlayKey.update { navKey }
    }

    fun dismissShareInnerOverlay() {
        _shareInnerOverlayKey.update { null }
    }

    /**
     * BUFFERED lets events queue while nothing collects, and receiveAsFlow hands each event to
     * only one collector.
     */
    private val channel = Channel<FileMoreActionEvent>(capacity = BUFFERED)
    val eventChannelFlow: Flow<FileMoreActionEvent> = channel.receiveAsFlow()

    /**
     * The store call runs when the lazily shared flow starts; since stateIn keeps it active in
     * viewModelScope, the info and actions are loaded only once.
     */
    val uiState: StateFlow<Result<FileMoreActionUiStateDto>> = flow {
        val (info, actions) = store.getFileInfoAndInitialActions(fileItem)
        shareFid = info.shareFid
        fromUid = info.fromUid
        isShare = info.isShare
        parentReadOnly = info.parentReadOnly
        showInFolderParentId = info.showInFolderParentId
        showInFolderShareFid = info.showInFolderShareFid
        showInFolderFromUid = info.showInFolderFromUid
        resolvedFileModelJson = fileMoreActionNavKey(info.resolvedFileItem.toFilePreviewModel()).fileModelJson
        emit(FileMoreActionUiStateDto(groupActions(actions)))
    }.combine(store.getDownloadStatusFlow(fileItem.fid)) { baseState, status ->
        // 动态更新下载按钮文案
        val updatedGroups = baseState.actions.map { group ->
            // 检查当前组是否包含下载按钮
            if (group.actions.any { it.type == FileMoreActionTypeDto.DOWNLOAD }) {
                // Only groups holding a DOWNLOAD action are rebuilt; for example status 0 gives
                // download, 1 gives remove from device, and 2 or any other value gives cancel
                // download.
                val updatedActions = group.actions.map { action ->
                    if (action.type == FileMoreActionTypeDto.DOWNLOAD) {
                        // 按下载状态切换文案
                        val newTextRes = when (status) {
                            0 -> R.string.download
                            1 -> R.string.more_action_remove_from_device
                            else -> R.string.more_action_remove_cancel_download
                        }

                        // The empty string and the new resource go to the first two parameters of
                        // the data class copy, by position.
                        action.copy("", newTextRes)
                    } else action
                }
                group.copy(actions = updatedActions)
            } else group
        }
        baseState.copy(actions = updatedGroups)
    }.asResult().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        Result.Loading,
    )

    /**
     * Groups follow the declaration order of FileMoreGroupTypeDto, and actions within a group are
     * sorted by their type's sort value. An action whose type is listed by several groups appears
     * in each of them, and groups left empty are dropped.
     */
    private fun groupActions(actions: List<FileMoreActionDto>): List<FileMoreActionGroupDto> {
        return FileMoreGroupTypeDto.entries.map { type ->
            FileMoreActionGroupDto(
                type = type,
                actions = actions.filter { it.type in type.types }.sortedBy { it.type.sort }
            )
        }.filter { it.actions.isNotEmpty() }
    }

    /**
     * Lets Hilt supply the store while the caller passes the navigation key at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: FileMoreActionNavKey): FileMoreActionViewModel
    }
}
