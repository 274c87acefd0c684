/*
 * Drives the offline hub screen by merging the store's offline file list and theater and music
 * counts with local edit-mode and selection flows into one UI state. Selection is kept as a set of
 * path keys, so each emitted item gets its isSelect flag recomputed from that set. Clicks toggle
 * keys only while edit mode is on, and leaving edit mode or deleting clears the set. Navigation
 * events become nav keys or are handed to the host port.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubSelectState
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineFileFolderNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineMusicSlideNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineTabOfflineTheaterMediaNavKey
import com.soltetec.diskpanda.feature.offline.impl.navigation.navigateOfflineMoreAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class OfflineHubViewModel @Inject constructor(
    private val store: OfflineHubStore,
    private val hostPort: OfflineHubHostPort,
) : ViewModel() {
    private val editMode = MutableStateFlow(false)
    private val selectedKeys = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The upstream flows stay collected only while there is a subscriber, plus five seconds after
     * the last one leaves, and start from a default state. Keys whose files have left the list
     * stay in the set but are not counted, because selectedCount counts only listed files.
     */
    val uiState: StateFlow<OfflineHubUiState> = combine(
        store.observeOfflineFiles(),
        store.observeTheaterMediaCount(),
        store.observeMusicCount(),
        editMode,
        selectedKeys,
    ) { files, theaterMediaCount, musicCount, edit, selectedKeySet ->
        val selectedCount = files.count { selectedKeySet.contains(selectionKey(it)) }
        OfflineHubUiState(
            theaterMediaCount = theaterMediaCount,
            musicCount = musicCount,
            offlineFiles = files.map { item ->
                item.copy(isSelect = selectedKeySet.contains(selectionKey(item)))
            },
            selectState = OfflineHubSelectState(
                selectNum = selectedCount,
                selectAll = files.isNotEmpty() && selectedCount == files.size,
            ),
            edit = edit,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OfflineHubUiState())

    // Selection is tracked by the item's full path.
    private fun selectionKey(item: OfflineHubItem): String =
        FilePageUtils.concat3(item.path, "/", item.fileName)

    fun deleteSelected() {
        // The selected items are taken from the current state before launching, so later clicks do
        // not change what is deleted.
        val selected = uiState.value.offlineFiles.filter { it.isSelect }
        if (selected.isEmpty()) return
        viewModelScope.launch {
            store.deleteItems(selected)
            // Selection and edit mode are reset only after deleteItems returns. If it throws, both
            // stay as they were.
            selectedKeys.value = emptySet()
            editMode.value = false
        }
    }

    fun handleNavigation(
        context: Context,
        navigator: Navigator,
        navigation: OfflineHubNavigation,
    ) {
        when (navigation) {
            OfflineHubNavigation.Back -> navigator.goBack()
            OfflineHubNavigation.Theater -> navigator.navigate(OfflineTabOfflineTheaterMediaNavKey)
            OfflineHubNavigation.Music -> navigator.navigate(OfflineTabOfflineMusicSlideNavKey)
            is OfflineHubNavigation.OpenFolder -> navigator.navigate(
                OfflineFileFolderNavKey(navigation.path, navigation.fileName),
            )
            is OfflineHubNavigation.MoreAction -> navigator.navigateOfflineMoreAction(
                hostPort.itemToJson(navigation.item),
            )
            is OfflineHubNavigation.Subtitle -> navigator.navigate(
                DownloadSubtitleNavKey(navigation.fid, navigation.userId),
            )
            is OfflineHubNavigation.OpenFile -> hostPort.openHubFile(context, navigator, navigation.item)
        }
    }

    /**
     * Returns true when the click was used to toggle selection and false outside edit mode. For
     * example, clicking the same item twice adds its key and then removes it.
     */
    fun onFileClick(item: OfflineHubItem): Boolean {
        if (!uiState.value.edit) return false
        selectedKeys.update { keys ->
            val key = selectionKey(item)
            if (keys.contains(key)) keys - key else keys + key
        }
        return true
    }

    fun toggleEdit() {
        editMode.update { !it }
        // The check reads the value after the flip, so the selection is cleared only when edit
        // mode goes from on to off.
        if (!editMode.value) {
            selectedKeys.value = emptySet()
        }
    }

    fun toggleSelectAll(files: List<OfflineHubItem>) {
        selectedKeys.update {
            // The choice follows the listed files, not the given list. With 3 of 3 selected the
            // set is cleared. With 2 of 3 it is replaced by the keys of the given files, and any
            // earlier keys not in that list are dropped.
            if (uiState.value.selectState.selectAll) {
                emptySet()
            } else {
                files.map { selectionKey(it) }.toSet()
            }
        }
    }
}
