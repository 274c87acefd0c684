/*
 * Drives a file picker: a stack of folder locations with matching breadcrumb labels, a paged
 * listing of the top location from the store, and a selection handed back to the store under the
 * request id. When the nav key carries a fid, init resolves it into a full stack in the
 * background, and the files flow emits an empty page until that finishes. Item clicks open
 * folders, deliver a single pick at once, or toggle the selection, and save delivers the filtered
 * selection. Closing always goes through a Dismiss event that the UI collects from events.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectLocationDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import javax.inject.Inject

class FileSelectViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileSelectNavKey,
    private val store: FileSelectStore
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: FileSelectNavKey): FileSelectViewModel
    }

    /**
     * Preselection arrives as a JSON array in the nav key; blank or malformed input gives an empty
     * selection.
     */
    private val initialSelected: List<FileItemDto> = parseFileItemDtos(navKey.selectedFileModelsJson)

    /**
     * The last entry is the folder being shown. Pushes and pops always touch this stack and
     * breadcrumbNames together, so index i of one matches index i of the other.
     */
    private val locationStack = MutableStateFlow(
        listOf(
            FileSelectLocationDto(
                parentId = navKey.parentId,
                shareFid = navKey.shareFid,
                fromUid = navKey.fromUid,
                parentIsShared = navKey.isShared,
            )
        )
    )
    /**
     * Label for the single root entry; replaced together with the stack when the fid resolves.
     */
    private val breadcrumbNames = MutableStateFlow<List<String>>(listOf("FEB:"))
    private val selectedFiles = MutableStateFlow(initialSelected.toMutableList())
    private val searchMusic = MutableStateFlow(false)
    /**
     * True from the start when there is no fid to resolve, so paging begins at once; otherwise
     * init's finally block sets it.
     */
    private val initDone = MutableStateFlow(navKey.fid.isBlank())

    /**
     * Buffered so a dismiss send does not wait for a collector; receiveAsFlow hands each event to
     * only one collector.
     */
    private val eventChannel = Channel<FileSelectEvent>(Channel.BUFFERED)
    internal val events = eventChannel.receiveAsFlow()

    init {
        if (!navKey.fid.isBlank()) {
            viewModelScope.launch {
                try {
                    val resolved = store.resolvePathFromFid(navKey.fid)
                    // An empty resolved stack keeps the root location from navKey.
                    if (resolved.stack.isNotEmpty()) {
                        locationStack.value = resolved.stack
                        breadcrumbNames.value = resolved.breadcrumbNames
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that clearing viewModelScope stops this coroutine instead of the
                    // generic catch swallowing it.
                    throw e
                } catch (e: Exception) {
                    // A failed resolution keeps the root location from navKey.
                } finally {
                    // Runs on success and failure alike, so the pager never stays stuck on the
                    // empty page.
                    initDone.value = true
                }
            }
        }
    }

    // Emits no location (and thus an empty pager) until the initial path resolution has finished.
    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<FileItemDto>> = combine(locationStack, searchMusic, initDone) { stack, search, done ->
        if (!done) {
            null
        } else {
            stack.last()
        }
    }.flatMapLatest { location ->
        if (location == null) {
            flowOf(PagingData.empty<FileItemDto>())
        } else {
            // flatMapLatest cancels the previous pager whenever the stack, search flag or initDone
            // emits, so only the newest location is paged.
            @Suppress("UNCHECKED_CAST")
            store.filePager(
                parentId = location.parentId,
                shareFid = location.shareFid,
                fromUid = location.fromUid,
                searchMusic = searchMusic.value,
                order = store.defaultOrder(),
            ) as Flow<PagingData<FileItemDto>>
        }
    }.cachedIn(viewModelScope)

    /**
     * Static flags come from navKey; the rest follows the four flows. The initial value mirrors
     * the preselection, so the count is correct before the first combine. Example: a blank action
     * title with multi-select off and selectDirEnable off gives showSave false.
     */
    internal val uiState: StateFlow<FileSelectUiState> = combine(
        locationStack,
        breadcrumbNames,
        selectedFiles,
        searchMusic
    ) { stack, names, selected, search ->
        FileSelectUiState(
            title = navKey.title,
            actionTitle = navKey.actionTitle,
            breadcrumbNames = names,
            needSearch = navKey.needSearch,
            enableMultiSelect = navKey.enableMultiSelect,
            selectDirEnable = navKey.selectDirEnable,
            showSave = !navKey.actionTitle.isBlank() || navKey.enableMultiSelect || navKey.selectDirEnable,
            showSelectAll = navKey.enableMultiSelect,
            selectedCount = selected.size,
            canNavigateBack = stack.size > 1 || search,
            selectedFids = selected.map { getRealFid(it.fid, it.fidOrg) }.toSet(),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = FileSelectUiState(
            title = navKey.title,
            actionTitle = navKey.actionTitle,
            breadcrumbNames = listOf("FEB:"),
            needSearch = navKey.needSearch,
            enableMultiSelect = navKey.enableMultiSelect,
            selectDirEnable = navKey.selectDirEnable,
            showSave = !navKey.actionTitle.isBlank() || navKey.enableMultiSelect || navKey.selectDirEnable,
            showSelectAll = navKey.enableMultiSelect,
            selectedCount = initialSelected.size,
            canNavigateBack = false,
            selectedFids = initialSelected.map { getRealFid(it.fid, it.fidOrg) }.toSet(),
        )
    )

    /**
     * Back leaves search first, then pops a folder, and dismisses only at the root. Example: three
     * levels in search mode take four presses to close: clear search, pop to two, pop to one,
     * dismiss.
     */
    fun onBackClick() {
        val stack = locationStack.value
        if (searchMusic.value) {
            searchMusic.value = false
            return
        }
        if (stack.size <= 1) {
            dismiss()
            return
        }
        locationStack.update { it.dropLast(1) }
        breadcrumbNames.update { it.dropLast(1) }
    }

    /**
     * take(index + 1) keeps the root through the clicked crumb; an index past the end leaves both
     * lists as they are, since take stops at the list size.
     */
    fun onBreadcrumbClick(index: Int) {
        if (index < 0) return
        val count = index + 1
        locationStack.update { it.take(count) }
        breadcrumbNames.update { it.take(count) }
        searchMusic.value = false
    }

    /**
     * Items the store's filter rejects for this request and location are ignored. Folders always
     * open here; a file is delivered and closes the picker only in single-select mode without an
     * action title, otherwise it is toggled.
     */
    fun onItemClick(item: FileItemDto) {
        val location = locationStack.value.lastOrNull() ?: return
        if (!store.isFilterAllowed(
                requestId = navKey.requestId,
                item = item,
                shareFid = location.shareFid,
                fromUid = location.fromUid,
                parentIsShared = location.parentIsShared,
            )) {
            return
        }

        if (item.isDir) {
            enterDirectory(item, location)
            return
        }

        if (!navKey.enableMultiSelect && !requiresConfirmAction()) {
            deliverSelection(listOf(item))
            dismiss()
            return
        }

        toggleSelection(item)
    }

    /**
     * Unlike onItemClick, a folder can become a selection here when the selection rules allow it.
     */
    fun onSelectionToggle(item: FileItemDto) {
        val location = locationStack.value.lastOrNull() ?: return
        if (!store.isFilterAllowed(
                requestId = navKey.requestId,
                item = item,
                shareFid = location.shareFid,
                fromUid = location.fromUid,
                parentIsShared = location.parentIsShared,
            )
        ) {
            return
        }
        if (!FileSelectSelectionRules.canToggleSelection(item, navKey.selectDirEnable)) {
            return
        }
        if (!navKey.enableMultiSelect && !requiresConfirmAction()) {
            deliverSelection(listOf(item))
            dismiss()
            return
        }
        toggleSelection(item)
    }

    fun onSearchClick() {
        searchMusic.value = true
    }

    /**
     * The selection is filtered by the rules before delivery, and the store hears about the action
     * click after receiving the files.
     */
    fun onSaveClick() {
        val selection = FileSelectSelectionRules.filesForDelivery(selectedFiles.value, navKey.selectDirEnable)
        deliverSelection(selection)
        store.performActionClick(navKey.requestId)
        dismiss()
    }

    /**
     * Replaces the whole selection rather than adding to it; folders count only when
     * selectDirEnable is set.
     */
    fun selectAll(items: List<FileItemDto>) {
        val location = locationStack.value.lastOrNull() ?: return
        selectedFiles.value = items.filter { item ->
            store.isFilterAllowed(
                requestId = navKey.requestId,
                item = item,
                shareFid = location.shareFid,
                fromUid = location.fromUid,
                parentIsShared = location.parentIsShared,
            ) && (navKey.selectDirEnable || !item.isDir)
        }.toMutableList()
    }

    /**
     * A fidOrg that is neither blank nor "0" makes it the new parent, and if no share is open yet
     * it also opens one with the item's fromUid. Example: at root with an empty shareFid, fid "A",
     * fidOrg "B", fromUid "u" gives parent B, share B, fromUid u; already inside share "S", it
     * gives parent B, share S. Otherwise the item's fid is the parent and the share context
     * carries over.
     */
    private fun enterDirectory(item: FileItemDto, location: FileSelectLocationDto) {
        var nextShareFid = location.shareFid
        var nextFromUid = location.fromUid
        var nextParentId = location.parentId

        if (item.fidOrg != "0" && !item.fidOrg.isBlank()) {
            nextParentId = item.fidOrg
            if (nextShareFid.isBlank() || nextShareFid == "0") {
                nextShareFid = item.fidOrg
                nextFromUid = item.fromUid
            }
        } else {
            nextParentId = item.fid
        }

        locationStack.update {
            it + FileSelectLocationDto(
                parentId = nextParentId,
                shareFid = nextShareFid,
                fromUid = nextFromUid,
                parentIsShared = if (item.isShared) 1 else 0,
            )
        }
        // Keeps the breadcrumb list aligned with the stack entry just pushed.
        breadcrumbNames.update { it + item.fileName }
        searchMusic.value = false
    }

    /**
     * The current location and search flag go along with the files; nothing is delivered if the
     * stack is empty.
     */
    private fun deliverSelection(items: List<FileItemDto>) {
        val location = locationStack.value.lastOrNull() ?: return
        store.deliverSelection(
            requestId = navKey.requestId,
            files = items,
            parentId = location.parentId,
            shareFid = location.shareFid,
            fromUid = location.fromUid,
            searchMusic = searchMusic.value,
        )
    }

    /**
     * A non-blank action title means picks are collected and confirmed through save instead of
     * being delivered on the first click.
     */
    private fun requiresConfirmAction(): Boolean = !navKey.actionTitle.isBlank()

    /**
     * Identity is the real fid plus the file name. A match is removed, otherwise the item is
     * added, and single-select clears first so at most one item stays. Works on a copy rather than
     * changing the list the StateFlow holds.
     */
    private fun toggleSelection(item: FileItemDto) {
        selectedFiles.update { existing ->
            val copy = existing.toMutableList()
            val index = copy.indexOfFirst {
                getRealFid(it.fid, it.fidOrg) == getRealFid(item.fid, item.fidOrg) && it.fileName == item.fileName
            }
            if (index >= 0) {
                copy.removeAt(index)
            } else {
                if (!navKey.enableMultiSelect) {
                    copy.clear()
                }
                copy.add(item)
            }
            copy
        }
    }

    private fun dismiss() {
        // Sent from a coroutine because send may suspend when the buffer is full.
        viewModelScope.launch {
            eventChannel.send(FileSelectEvent.Dismiss)
        }
    }

    /**
     * Each array element is itself a string holding one item's JSON; any failure drops the whole
     * list rather than keeping the items parsed so far.
     */
    private fun parseFileItemDtos(json: String): List<FileItemDto> {
        if (json.isBlank()) return emptyList()
        return try {
            val array = JSONArray(json)
            buildList {
                repeat(array.length()) { index ->
                    add(FileItemDto.fromJson(array.getString(index)))
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
