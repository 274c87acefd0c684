package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectLocationDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileEventDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileOperationResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSaveBundleDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileStore
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileUiStateDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileMode
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implementation of [MoveFileStore].
 *
 * Owns all navigation state (location stack, breadcrumbs, dialogs, last-save-folder),
 * delegates all data and I/O work to the injected [MoveFileHostPort].
 *
 * @param navKey navigation parameters that determine the mode and initial state
 * @param scope  coroutine scope for async work
 * @param hostPort host-implemented port for all data and I/O operations
 */
class MoveFileStoreImpl(
    private val navKey: MoveFileNavKey,
    private val scope: CoroutineScope,
    private val hostPort: MoveFileHostPort,
) : MoveFileStore {

    /**
     * Looked up once, at construction, through the host port by request id. A blank id skips the
     * lookup and leaves the handler null, and then completeSave only sends its events and
     * dismisses.
     */
    private val saveHandler = navKey.requestId
        .takeIf { it.isNotBlank() }
        ?.let(hostPort::consumeSaveHandler)

    /**
     * The ids of the items being moved, copied or saved, passed to every pager request. Turning
     * them into a set drops duplicate ids.
     */
    private val excludeFids: Set<String> = navKey.fids.toSet()

    /**
     * Assigned in init. It re-emits whenever the location stack changes or the refresh counter is
     * bumped.
     */
    override val files: Flow<PagingData<FileItemDto>>

    // Initial location: root folder "0"
    private val locationStack = MutableStateFlow(
        listOf(FileSelectLocationDto(parentId = "0", shareFid = "", fromUid = "", parentIsShared = 0))
    )
    /**
     * Runs parallel to locationStack: entry i labels stack entry i. Every navigation method
     * changes both lists together so their sizes stay equal, and both start with the root entry.
     */
    private val breadcrumbNames = MutableStateFlow(listOf("FEB:"))
    /**
     * True while the create-folder dialog is shown. Closed by a non-blank create or by a dismiss.
     */
    private val showCreateFolderDialog = MutableStateFlow(false)
    /**
     * Set while an async host call runs. Each operation clears it after it handles the result.
     */
    private val actionLoading = MutableStateFlow(false)
    /**
     * The last save folder loaded from the host, or null when none has been loaded or its fid was
     * blank.
     */
    private val lastFolder = MutableStateFlow<FileItemDto?>(null)
    /**
     * Only its changes matter: the combine in init ignores the value, so bumping it rebuilds the
     * pager for the same location.
     */
    private val refreshTrigger = MutableStateFlow(0)

    override val uiState: StateFlow<MoveFileUiStateDto>

    /**
     * Buffered, so send suspends only when the buffer is full. receiveAsFlow hands each event to a
     * single collector, and events are not replayed.
     */
    private val eventChannel = Channel<MoveFileEventDto>(Channel.BUFFERED)
    override val events: Flow<MoveFileEventDto> = eventChannel.receiveAsFlow()

    init {
        // flatMapLatest cancels the previous pager when a new stack or refresh arrives. StateFlow
        // skips equal values, so writing an unchanged stack, as when the last breadcrumb is
        // clicked, does not reload.
        @OptIn(ExperimentalCoroutinesApi::class)
        files = combine(locationStack, refreshTrigger) { stack, _ -> stack }.flatMapLatest { stack ->
            val location = stack.last()
            // last() needs a non-empty stack. Every write in this class keeps at least the root
            // entry.
            hostPort.filePager(location.parentId, location.shareFid, location.fromUid, excludeFids)
        }

        // Title and save text depend only on navKey, so they are the same on every emission. Until
        // the first combination emits, Eagerly sharing exposes a placeholder with an empty title
        // and showNewFolder false.
        uiState = combine(
            locationStack,
            breadcrumbNames,
            showCreateFolderDialog,
            actionLoading,
            lastFolder,
        ) { stack, breadcrumbs, showCreate, loading, lastFolder ->
            val title = resolveTitle()
            val saveText = resolveSaveText()

            // Back navigation is offered once the user is below the root (stack size of 2 or
            // more). The last-folder row needs both the mode gate and a loaded folder.
            MoveFileUiStateDto(
                title = title,
                saveButtonText = saveText,
                breadcrumbNames = breadcrumbs,
                canNavigateBack = stack.size > 1,
                showLastFolder = shouldLoadLastSaveFolder() && lastFolder != null,
                lastFolder = lastFolder,
                lastFolderTimeLabel = lastFolder?.let { hostPort.formatFileTime(it.updateTime) }.orEmpty(),
                showNewFolder = true,
                showCreateFolderDialog = showCreate,
                actionLoading = loading,
            )
        }.stateIn(scope, SharingStarted.Eagerly, MoveFileUiStateDto(
            title = "", saveButtonText = "", breadcrumbNames = emptyList(),
            canNavigateBack = false, showLastFolder = false, lastFolder = null,
            lastFolderTimeLabel = "", showNewFolder = false,
            showCreateFolderDialog = false, actionLoading = false
        ))

        // If the last save folder is relevant, load it once
        if (shouldLoadLastSaveFolder()) {
            // Runs once per store. A folder with a blank fid is stored as null, which keeps
            // showLastFolder false.
            scope.launch {
                val folder = hostPort.getLastSaveFolder()
                lastFolder.value = folder?.takeUnless { it.fid.isBlank() }
            }
        }
    }

    // ---------------------------------------------------------------------------
    // MoveFileStore contract
    // ---------------------------------------------------------------------------

    override fun isItemEnabled(item: FileItemDto): Boolean {
        // In a non-copy sub/share flow, shared items and items with a nested fidOrg are disabled.
        // For example, fidOrg "123" is disabled, while fidOrg "0" is enabled even if readOnly. In
        // every other flow, only readOnly disables an item.
        if (navKey.isFromSubAndShare && !navKey.copy) {
            return !item.isShared && !isSubFileFid(item.fidOrg)
        }
        return !item.readOnly
    }

    override fun onBackClick() {
        // At the root, back closes the screen instead of popping, so the root entry is never
        // removed.
        if (locationStack.value.size <= 1) {
            dismiss()
        } else {
            locationStack.update { it.dropLast(1) }
            breadcrumbNames.update { it.dropLast(1) }
        }
    }

    /**
     * A negative index would become take(0) and empty the stack, so it is ignored.
     */
    override fun onBreadcrumbClick(index: Int) {
        if (index < 0) return
        // take keeps entries 0..index. Index 0 returns to the root alone, and an index past the
        // end leaves both lists unchanged.
        val targetStack = index + 1
        locationStack.update { it.take(targetStack) }
        breadcrumbNames.update { it.take(targetStack) }
    }

    override fun onCreateFolder(name: String) {
        // A blank name is ignored and the dialog stays open.
        if (name.isBlank()) return
        showCreateFolderDialog.value = false
        // The location is captured before launching, so the folder is created where the user was
        // at tap time.
        val location = locationStack.value.last()
        scope.launch {
            actionLoading.value = true
            // A blank or "0" share id or uid means no share context, and is sent as null.
            val result = hostPort.createFolder(
                name = name,
                parentId = location.parentId,
                shareFid = location.shareFid.takeIf { it.isNotBlank() && it != "0" },
                fromUid = location.fromUid.takeIf { it.isNotBlank() && it != "0" },
            )
            if (result.isSuccess) {
                // Bumps the refresh counter so the pager for the current location is rebuilt.
                refreshTrigger.update { it + 1 }
            } else {
                // The refresh counter is left untouched, so the listing stays as it is.
                eventChannel.send(MoveFileEventDto.Toast("Create folder failed"))
            }
            actionLoading.value = false
        }
    }

    override fun onDirectoryClick(item: FileItemDto) {
        // Taps on disabled items do nothing.
        if (!isItemEnabled(item)) return
        val currentLocation = locationStack.value.last()
        var nextShareFid = currentLocation.shareFid
        var nextFromUid = currentLocation.fromUid
        // A blank or "0" fidOrg marks a plain folder, entered by its fid with the current share
        // context kept. Otherwise the folder is entered by its fidOrg.
        val nextParentId = if (item.fidOrg == "0" || item.fidOrg.isBlank()) {
            item.fid
        } else {
            // Only the first nested folder sets the share context, and deeper folders inherit it.
            // For example, from the root, an item with fidOrg "55" yields parentId "55" and
            // shareFid "55".
            if (nextShareFid.isBlank() || nextShareFid == "0") {
                nextShareFid = item.fidOrg
                nextFromUid = item.fromUid
            }
            item.fidOrg
        }
        locationStack.update {
            it + FileSelectLocationDto(
                parentId = nextParentId,
                shareFid = nextShareFid,
                fromUid = nextFromUid,
                parentIsShared = if (item.isShared) 1 else 0
            )
        }
        // One label is appended for the one stack entry just pushed.
        breadcrumbNames.update { it + item.fileName }
    }

    override fun onDismissCreateFolderDialog() {
        showCreateFolderDialog.value = false
    }

    override fun onLastFolderClick() {
        // Does nothing until the last folder has loaded.
        val folder = lastFolder.value ?: return
        scope.launch {
            actionLoading.value = true
            try {
                // A host failure or a null result falls back to a two-level path built from the
                // folder itself.
                val resolution = runCatching {
                    hostPort.resolveLastSaveFolderPath(folder.fid)
                }.getOrNull() ?: buildLastFolderFallbackResolution(folder)
                // A resolution of only the root or nothing would not reach the folder, so it is
                // also replaced by the fallback.
                val nextResolution = if (resolution.stack.size <= 1) {
                    buildLastFolderFallbackResolution(folder)
                } else {
                    resolution
                }
                // Both lists come from the same resolution, so they stay paired.
                locationStack.value = nextResolution.stack
                breadcrumbNames.value = nextResolution.breadcrumbNames
            } catch (error: Exception) {
                // Exceptions thrown in the try but outside runCatching end up here, shown as their
                // message or a default text.
                eventChannel.send(
                    MoveFileEventDto.Toast(error.message.orEmpty().ifBlank { "Unable to open last folder" })
                )
            } finally {
                actionLoading.value = false
            }
        }
    }

    override fun onNewFolderClick() {
        showCreateFolderDialog.value = true
    }

    override fun onSaveClick() {
        // Read at tap time. Each mode decides what to do with it.
        val currentLocation = locationStack.value.last()
        when (navKey.mode) {
            // Choose-dir returns a slash path built from the breadcrumb names rather than ids.
            MoveFileMode.CHOOSE_DIR -> completeSave(
                MoveFileSaveBundleDto(path = buildChoosePath())
            )

            // completeSave passes the bundle's path to the handler, or parentId when path is null.
            MoveFileMode.SAVE_DIR -> completeSave(
                MoveFileSaveBundleDto(
                    parentId = currentLocation.parentId,
                    shareFid = currentLocation.shareFid,
                    fromUid = currentLocation.fromUid
                )
            )

            // Share modes save through the host, and the screen closes only after success.
            MoveFileMode.SHARE_FILES -> performShareFilesSave(currentLocation.parentId)
            MoveFileMode.SHARE_FOLDER -> performShareFolderSave(currentLocation.parentId)
            MoveFileMode.MOVE_COPY -> performMoveCopy(currentLocation)
        }
    }

    // ---------------------------------------------------------------------------
    // Private helpers
    // ---------------------------------------------------------------------------

    private fun buildChoosePath(): String {
        // The root label at index 0 is skipped, and the rest are joined by "/". For example,
        // [root, "A", "B"] gives "A/B", and the root alone gives "".
        val names = breadcrumbNames.value
        return buildString {
            names.forEachIndexed { index, name ->
                if (index != 0) append(name)
                if (index != names.lastIndex && index != 0) append("/")
            }
        }
    }

    /**
     * Builds a two-level path of root and folder with no intermediate folders, so the breadcrumb
     * jumps from the root straight to the folder.
     */
    private fun buildLastFolderFallbackResolution(folder: FileItemDto): FileSelectPathResolutionDto {
        // Share fields are derived only for a nested fidOrg. Otherwise they stay blank, like the
        // root's.
        val hasRealNestedFid = folder.fidOrg != "0" && folder.fidOrg.isNotBlank()
        val finalLocation = FileSelectLocationDto(
            parentId = folder.fid,
            shareFid = if (hasRealNestedFid) getRealFid(folder.fid, folder.fidOrg) else "",
            fromUid = if (hasRealNestedFid) getRealUid(folder.uid, folder.fromUid) else "",
            parentIsShared = if (folder.isShared) 1 else 0
        )
        return FileSelectPathResolutionDto(
            stack = listOf(
                FileSelectLocationDto(parentId = "0", shareFid = "", fromUid = "", parentIsShared = 0),
                finalLocation
            ),
            breadcrumbNames = listOf("FEB:", folder.fileName)
        )
    }

    /**
     * The title is taken from the mode and the copy flag. Save-dir prefers the caller's title
     * unless it is blank.
     */
    private fun resolveTitle(): String = when (navKey.mode) {
        MoveFileMode.CHOOSE_DIR -> hostPort.getSelectFolderToSaveTitle()
        MoveFileMode.SAVE_DIR -> navKey.title.ifBlank { hostPort.getChooseLocationTitle() }
        MoveFileMode.SHARE_FILES,
        MoveFileMode.SHARE_FOLDER -> hostPort.getChooseLocationTitle()
        MoveFileMode.MOVE_COPY -> if (navKey.copy) "Copy to" else "Move to"
    }

    /**
     * For move/copy, the label counts the ids: copy always shows the count, even "Copy(0)". A move
     * of 2 shows "Save(2)", and a move of none shows "Save".
     */
    private fun resolveSaveText(): String = when (navKey.mode) {
        MoveFileMode.MOVE_COPY -> when {
            navKey.copy -> "Copy(${navKey.fids.size})"
            navKey.fids.isNotEmpty() -> "Save(${navKey.fids.size})"
            else -> "Save"
        }
        else -> hostPort.getSaveButtonLabel()
    }

    /**
     * The last-folder shortcut appears for both share modes, and for any mode whose navKey carries
     * a non-blank shareKey.
     */
    private fun shouldLoadLastSaveFolder(): Boolean =
        navKey.mode == MoveFileMode.SHARE_FILES ||
            navKey.mode == MoveFileMode.SHARE_FOLDER ||
            navKey.shareKey.isNotBlank()

    /**
     * Uses the same blank-or-"0" test as onDirectoryClick and the last-folder fallback.
     */
    private fun isSubFileFid(fid: String): Boolean = fid != "0" && fid.isNotBlank()

    private fun dismiss() {
        // Launched because send suspends and callers such as onBackClick are not suspending.
        scope.launch { eventChannel.send(MoveFileEventDto.Dismiss) }
    }

    private fun completeSave(bundle: MoveFileSaveBundleDto?) {
        // Called synchronously, before any event. A null bundle, as in the share-files path,
        // passes "" to the handler.
        saveHandler?.invoke(bundle?.path ?: bundle?.parentId.orEmpty())
        scope.launch {
            // Choose-dir and save-dir close without a toast. Other callers get a success toast
            // before Dismiss.
            if (navKey.mode != MoveFileMode.CHOOSE_DIR && navKey.mode != MoveFileMode.SAVE_DIR) {
                eventChannel.send(MoveFileEventDto.Toast("Saved successfully"))
            }
            dismiss()
        }
    }

    private fun performMoveCopy(location: FileSelectLocationDto) {
        // The location's fromUid is sent as the target uid. The copy source ids come from navKey.
        scope.launch {
            actionLoading.value = true
            val result = hostPort.moveOrCopy(
                fids = navKey.fids,
                parentId = location.parentId,
                shareFid = location.shareFid,
                toUid = location.fromUid,
                copyShareFid = navKey.copyShareFid,
                copyFromUid = navKey.copyFromUid,
                isCopy = navKey.copy,
            )
            // Only success closes the screen. After OutOfMemory or an error the user stays and may
            // retry, and Saved is ignored here.
            when (result) {
                MoveFileOperationResultDto.Success -> {
                    val verb = if (navKey.copy) "Copy" else "Move"
                    eventChannel.send(MoveFileEventDto.Toast("$verb successfully"))
                    // The file list is refreshed before Dismiss is queued.
                    hostPort.notifyRefreshFileList()
                    dismiss()
                }

                MoveFileOperationResultDto.OutOfMemory -> {
                    eventChannel.send(MoveFileEventDto.OutOfMemory)
                }

                is MoveFileOperationResultDto.Error -> {
                    val verb = if (navKey.copy) "Copy" else "Move"
                    eventChannel.send(
                        MoveFileEventDto.Toast("$verb failed:${result.message}")
                    )
                }

                is MoveFileOperationResultDto.Saved -> {}
            }
            // Also runs after a successful dismiss, since dismiss only queues an event.
            actionLoading.value = false
        }
    }

    private fun performShareFilesSave(parentId: String) {
        scope.launch {
            actionLoading.value = true
            // Saves the selected shared ids into the current folder's parentId, using the navKey's
            // shareKey and pwd.
            when (
                val result = hostPort.saveShareFiles(
                    fids = navKey.fids,
                    shareKey = navKey.shareKey,
                    pwd = navKey.pwd,
                    parentId = parentId,
                )
            ) {
                is MoveFileOperationResultDto.Saved -> {
                    // The host is told about the saved file and the file list is refreshed. Then
                    // completeSave sends the success toast and dismisses.
                    hostPort.notifyShareFilesSaved(result.file)
                    hostPort.notifyRefreshFileList()
                    completeSave(null)
                }

                MoveFileOperationResultDto.OutOfMemory -> {
                    eventChannel.send(MoveFileEventDto.OutOfMemory)
                }

                is MoveFileOperationResultDto.Error -> {
                    eventChannel.send(MoveFileEventDto.Toast("Save failed:${result.message}"))
                }

                // A plain Success is ignored in this flow.
                MoveFileOperationResultDto.Success -> {}
            }
            actionLoading.value = false
        }
    }

    private fun performShareFolderSave(parentId: String) {
        scope.launch {
            actionLoading.value = true
            // Saves the whole share by its key into the current folder.
            when (val result = hostPort.saveShareFolder(navKey.shareKey, parentId)) {
                is MoveFileOperationResultDto.Saved -> {
                    // Events are queued in this order: toast, navigate to the saved folder's fid,
                    // then Dismiss last through its own coroutine.
                    hostPort.notifyRefreshFileList()
                    hostPort.notifyRefreshShareList()
                    eventChannel.send(MoveFileEventDto.Toast("Added to ${hostPort.getAppName()}"))
                    eventChannel.send(MoveFileEventDto.NavigateToFiles(result.file.fid))
                    dismiss()
                }

                MoveFileOperationResultDto.OutOfMemory -> {
                    eventChannel.send(MoveFileEventDto.OutOfMemory)
                }

                is MoveFileOperationResultDto.Error -> {
                    // Errors keep the screen open with the host's message appended.
                    eventChannel.send(MoveFileEventDto.Toast("Add failed:${result.message}"))
                }

                MoveFileOperationResultDto.Success -> {}
            }
            actionLoading.value = false
        }
    }
}
