/*
 * Browses offline folders by tracking the current directory path, a stack of parent paths and a
 * list of folder names shown as a breadcrumb. enterDir pushes the current path, switches to the
 * item's absolute path and appends the item's name, and popDir undoes one such step until the
 * stack is empty. Every path change calls loadFiles, which cancels any running load, reads the
 * listing from the store and publishes it to uiState. Loads also rerun on each refresh event from
 * the store. Opening files, JSON conversion and short toasts are handed to the host port, while
 * downloading toasts go out through a buffered event channel.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderEvent
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 离线文件夹导航 ViewModel
 *
 * 持有当前路径状态、目录栈，通过 [OfflineFileFolderStore] 读取文件列表。
 */
class OfflineFileFolderViewModel @AssistedInject constructor(
    private val store: OfflineFileFolderStore,
    private val hostPort: OfflineFileFolderHostPort,
    @Assisted("initialPath") initialPath: String,
    @Assisted("initialFileName") initialFileName: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("initialPath") path: String, @Assisted("initialFileName") fileName: String): OfflineFileFolderViewModel
    }

    private val _uiState = MutableStateFlow(OfflineFileFolderUiState())
    val uiState: StateFlow<OfflineFileFolderUiState> = _uiState.asStateFlow()

    /**
     * Buffered so toasts sent while no collector is active wait in the buffer instead of being
     * dropped; each event reaches only one collector.
     */
    private val eventChannel = Channel<OfflineFileFolderEvent>(Channel.BUFFERED)
    val events: Flow<OfflineFileFolderEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts inside initialFileName under initialPath, e.g. "/data/offline" plus "Movies" gives
     * "/data/offline/Movies". The stack starts empty, so popDir right after creation returns
     * false.
     */
    private var currentDirPath: String = File(initialPath, initialFileName).absolutePath
    private val dirPathStack = Stack<String>()
    /**
     * Holds one more entry than dirPathStack, because it starts with the initial folder and every
     * push is paired with an add.
     */
    private val dirNameList = ArrayList<String>().apply { add(initialFileName) }

    private var loadJob: Job? = null

    init {
        // Runs before the refresh collector below subscribes.
        loadFiles()
        // 收到刷新事件时重新加载当前目录
        viewModelScope.launch {
            store.refreshEvents().collect {
                loadFiles()
            }
        }
    }

    /**
     * 加载当前目录下的文件列表。
     */
    fun loadFiles() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each call cancels the previous load, so only the latest folder's listing is shown.
            _uiState.update { it.copy(isLoading = true) }

            // Both values are read before the suspending listFiles call, so a later enterDir or
            // popDir cannot change what this load publishes. The name list is copied because
            // dirNameList keeps changing.
            val dirPath = currentDirPath
            val names = ArrayList(dirNameList)
            val snapshot = store.listFiles(dirPath)

            // Taken from the path the listing was read from, so the title matches it.
            val folderName = File(dirPath).name
            _uiState.update {
                it.copy(
                    isLoading = false,
                    currDirName = folderName,
                    dirNameList = names,
                    fileList = snapshot,
                )
            }
        }
    }

    /** 进入子文件夹 */
    fun enterDir(item: OfflineFileFolderItem) {
        // Pushed before currentDirPath is reassigned, so popDir returns to this folder.
        dirPathStack.push(currentDirPath)
        currentDirPath = store.absolutePath(item)
        dirNameList.add(item.fileName)
        loadFiles()
    }

    /**
     * 返回上级目录。
     * @return true 已处理返回；false 当前已是根目录，应交给上层处理
     */
    fun popDir(): Boolean {
        if (dirPathStack.isEmpty()) return false
        currentDirPath = dirPathStack.pop()
        // The guard stops removeAt from throwing on an empty list. Since names and paths are added
        // in pairs, the list should hold at least the initial name at this point.
        if (dirNameList.isNotEmpty()) dirNameList.removeAt(dirNameList.lastIndex)
        loadFiles()
        return true
    }

    /** 播放音频文件 */
    fun openFolderMusic(navigator: Navigator, item: OfflineFileFolderItem) {
        hostPort.openFolderMusic(navigator, item)
    }

    /**
     * 打开文件，交给宿主处理。
     */
    fun openFolderFile(context: Context, navigator: Navigator, item: OfflineFileFolderItem, absolutePath: String) {
        hostPort.openFolderFile(context, navigator, item, absolutePath)
    }

    fun absolutePath(item: OfflineFileFolderItem): String = store.absolutePath(item)

    fun itemToJson(item: OfflineFileFolderItem): String = hostPort.itemToJson(item)

    fun isMusicFile(fileName: String): Boolean = store.isMusicFile(fileName)

    fun rowDisplay(item: OfflineFileFolderItem, iconSet: OfflineFileFolderIconSet): OfflineFileFolderRowDisplay =
        store.buildRowDisplay(item, iconSet)

    /** 发送文件下载中提示 Toast */
    fun emitDownloadingToast(message: String) {
        // Launched because send suspends once the buffer is full.
        viewModelScope.launch { eventChannel.send(OfflineFileFolderEvent.ShowToast(message)) }
    }

    fun showShortToast(message: String) {
        // Unlike emitDownloadingToast, this shows the toast directly through the host and does not
        // use the event channel.
        hostPort.showShortToast(message)
    }
}
