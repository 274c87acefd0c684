/*
 * Drives a file preview pager. It seeds the page list, index and title synchronously from the
 * navigation key, then a coroutine replaces them with data resolved by the store. As the user
 * pages near either end, the list is extended in both directions. SINGLE mode shows one file.
 * SWITCH mode starts from sibling files held in FilePreviewContextState and then follows the
 * store's switch-file flow. Collect-state changes broadcast through FileState patch matching
 * entries in both the local list and the shared sibling context. Every observable field is Compose
 * state with a private setter, so the UI reads them and reports page changes through
 * onPageSelected.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.CollectChangedState
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStore
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toNativeFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.FilePreviewModelDtoMapper
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class FilePreviewViewModel @AssistedInject constructor(
    @Assisted val navKey: FilePreviewNavKey,
    private val store: FilePreviewStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: FilePreviewNavKey): FilePreviewViewModel
    }

    /**
     * An unrecognised mode string makes valueOf throw, and runCatching turns that into SWITCH
     * instead of crashing construction.
     */
    val mode = runCatching { FilePreviewOpenMode.valueOf(navKey.mode) }.getOrDefault(FilePreviewOpenMode.SWITCH)

    val fromUid get() = navKey.fromUid

    val localPath get() = navKey.localPath

    val parentReadOnly get() = navKey.parentReadOnly

    val shareFid get() = navKey.shareFid

    val isLocal get() = navKey.isLocal

    val isShare get() = navKey.isShare

    /**
     * A previewType code of 0 means the key carried no explicit type, so OTHER is shown until
     * resolveInitialData supplies the resolved type.
     */
    var previewType by mutableStateOf(
        if (navKey.previewType != 0) FilePreviewType.fromCode(navKey.previewType) else FilePreviewType.OTHER,
    )
        private set

    var fileList by mutableStateOf<List<FilePreviewModelDto>>(emptyList())
        private set

    var currentIndex by mutableIntStateOf(0)
        private set

    var loading by mutableStateOf(false)
        private set

    var title by mutableStateOf("")
        private set

    var backwardLoading by mutableStateOf(false)
        private set

    var forwardLoading by mutableStateOf(false)
        private set

    // The first page selection only reports the initial position, so it must not trigger paging.
    private var consumeInitialPageSelection = true

    /**
     * Lazy, so the file JSON is parsed for the parent id only when a paging request first needs
     * it.
     */
    private val parentId: String by lazy { parentIdOf(this) }

    /**
     * Seeding runs before the coroutine so the first frame already has a list, index and title.
     * The launched block below then overwrites them with resolved data.
     */
    init {
        when (mode) {
            FilePreviewOpenMode.SINGLE -> seedSingleFileFromNavKey()
            FilePreviewOpenMode.SWITCH -> seedSwitchFilesFromContext()
        }

        viewModelScope.launch {
            val resolved = store.resolveInitialData(
                fileModelJson = navKey.fileModelJson,
                localPath = navKey.localPath,
                isLocal = navKey.isLocal,
                explicitType = navKey.previewType,
            )
            previewType = resolved.first
            // A title set during seeding wins, and the resolved title is used only when seeding
            // left it blank.
            if (title.isBlank()) {
                title = resolved.second
            }
            when (mode) {
                FilePreviewOpenMode.SINGLE -> {
                    // listOfNotNull yields an empty list when the store cannot resolve the file,
                    // so the pager gets no pages rather than a null entry.
                    fileList = listOfNotNull(store.resolveSingleFile(navKey.fileModelJson))
                    currentIndex = 0
                }
                FilePreviewOpenMode.SWITCH -> loadSwitchFiles()
            }
        }

        observeCollectChanges()
    }

    private fun loadSwitchFiles() {
        viewModelScope.launch {
            // collect suspends for as long as the flow emits, tied to viewModelScope. An emission
            // with a negative index or a blank title keeps the previous index or title.
            store.observeSwitchFiles(navKey.fileModelJson).collect { state ->
                fileList = state.fileList
                if (state.currentIndex >= 0) {
                    currentIndex = state.currentIndex
                }
                if (state.title.isNotBlank()) {
                    title = state.title
                }
            }
        }
    }

    private fun observeCollectChanges() {
        viewModelScope.launch {
            FileState.changeState.collect { changedState ->
                val collectState = changedState as? CollectChangedState ?: return@collect
                // Events for files not in the list return early, which avoids reassigning fileList
                // and recomposing for unrelated changes.
                if (fileList.isEmpty() || fileList.none { it.fid == collectState.fid }) return@collect
                fileList = fileList.map { item ->
                    if (item.fid == collectState.fid) {
                        item.copy(
                            isCollect = collectState.transferFile(
                                item.toNativeFilePreviewModel(),
                            ).is_collect,
                        )
                    } else {
                        item
                    }
                }
                // The shared sibling list is patched as well, so a preview later seeded from it
                // shows the updated collect state. It is rewritten only when it contains the
                // changed fid.
                val siblings = FilePreviewContextState.currentSiblingFiles()
                if (siblings.isEmpty() || siblings.none { it.fid == collectState.fid }) return@collect
                FilePreviewContextState.setSiblingFiles(
                    siblings.map { collectState.transferFile(it) },
                )
            }
        }
    }

    /**
     * With 20 files (lastIndex 19), index 3 or lower triggers loadBackward and index 16 or higher
     * triggers loadForward. With 6 files, index 2 satisfies both checks, so both directions load
     * at once.
     */
    fun onPageSelected(index: Int) {
        currentIndex = index
        title = fileList.getOrNull(index)?.fileName.orEmpty()
        if (mode != FilePreviewOpenMode.SWITCH) return
        if (consumeInitialPageSelection) {
            consumeInitialPageSelection = false
            return
        }
        if (index <= 3 && !backwardLoading) {
            loadBackward()
        }
        if (index >= fileList.lastIndex - 3 && !forwardLoading) {
            loadForward()
        }
    }

    private fun loadBackward() {
        // Backward paging anchors on the first file's fid. An empty list or a blank fid stops
        // here, and the loading flag blocks a second concurrent request.
        val fromId = fileList.firstOrNull()?.fid.orEmpty()
        if (fromId.isBlank() || backwardLoading) return
        backwardLoading = true
        viewModelScope.launch {
            try {
                // Any store failure becomes an empty result, so errors leave the list untouched.
                // The finally block clears the flag even if the coroutine is cancelled.
                val moreFiles = runCatching {
                    store.loadSwitchSlideBackward(
                        fid = fromId,
                        shareFid = resolveShareFid(),
                        fromUid = resolveFromUid(),
                        parentId = parentId,
                        fileName = fileList.getOrNull(currentIndex)?.fileName.orEmpty(),
                    )
                }.getOrDefault(emptyList())
                if (moreFiles.isNotEmpty()) {
                    val current = fileList.getOrNull(currentIndex)?.fid.orEmpty()
                    // The merge returns the new list paired with the position where the current
                    // file is expected, which is then checked below before moving the selection.
                    val merged = FileSwitchSlideListMerge.mergeBackward(
                        existing = fileList,
                        prepended = moreFiles,
                        currentIndex = currentIndex,
                        currentFid = current,
                    )
                    fileList = merged.first
                    // Keep the selection on the same file after items were prepended.
                    if (merged.first.getOrNull(merged.second)?.fid == current) {
                        currentIndex = merged.second
                    }
                }
            } finally {
                backwardLoading = false
            }
        }
    }

    /**
     * Forward paging anchors on the last file's fid, with the same blank and in-flight guards as
     * loadBackward.
     */
    private fun loadForward() {
        val fromId = fileList.lastOrNull()?.fid.orEmpty()
        if (fromId.isBlank() || forwardLoading) return
        forwardLoading = true
        viewModelScope.launch {
            try {
                val moreFiles = runCatching {
                    store.loadSwitchSlideForward(
                        fid = fromId,
                        shareFid = resolveShareFid(),
                        fromUid = resolveFromUid(),
                        parentId = parentId,
                        fileName = fileList.getOrNull(currentIndex)?.fileName.orEmpty(),
                    )
                }.getOrDefault(emptyList())
                // Appending leaves earlier positions where they were, so currentIndex needs no
                // adjustment after a forward merge.
                if (moreFiles.isNotEmpty()) {
                    fileList = FileSwitchSlideListMerge.mergeForward(
                        existing = fileList,
                        appended = moreFiles,
                    )
                }
            } finally {
                forwardLoading = false
            }
        }
    }

    /**
     * Prefers the current item's shareFid and falls back to the navigation key's value when the
     * item is missing or its value is blank. resolveFromUid follows the same rule for fromUid.
     */
    private fun resolveShareFid(): String {
        return fileList.getOrNull(currentIndex)?.shareFid.orEmpty().ifBlank { navKey.shareFid }
    }

    private fun resolveFromUid(): String {
        return fileList.getOrNull(currentIndex)?.fromUid.orEmpty().ifBlank { navKey.fromUid }
    }

    private fun seedSingleFileFromNavKey() {
        val model = navKey.fileModelJson.toFilePreviewModel()
        fileList = listOf(FilePreviewModelDtoMapper.toDto(model))
        currentIndex = 0
        title = model.file_name.orEmpty()
    }

    /**
     * Uses the shared context's siblings as they stand when present, otherwise just the opened
     * file. If the opened fid is not among the siblings, index 0 is selected. The title prefers
     * the selected sibling's name, then the opened model's.
     */
    private fun seedSwitchFilesFromContext() {
        val model = navKey.fileModelJson.toFilePreviewModel()
        val currentId = model.fid.orEmpty()
        val contextList = FilePreviewContextState.currentSiblingFiles().ifEmpty {
            listOf(model)
        }
        fileList = contextList.map(FilePreviewModelDtoMapper::toDto)
        currentIndex = contextList.indexOfFirst { it.fid == currentId }.takeIf { it >= 0 } ?: 0
        title = contextList.getOrNull(currentIndex)?.file_name?.takeIf { it.isNotBlank() }
            ?: model.file_name.orEmpty()
    }
}

/**
 * Parses the opened file's JSON again and returns its parent_id, or an empty string when the field
 * is absent.
 */
internal fun parentIdOf(viewModel: FilePreviewViewModel): String =
    viewModel.navKey.fileModelJson.toFilePreviewModel().parent_id.orEmpty()
