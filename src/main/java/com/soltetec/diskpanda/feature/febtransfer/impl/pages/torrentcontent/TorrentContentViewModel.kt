/*
 * Drives a screen where the user picks which files inside a torrent to download and then submits
 * them as a cloud task. Torrent data comes from TorrentContentStore in one of three ways: by
 * fetching the torrent by fid first, by reusing the store's cached parse, or by parsing the file
 * path. That nested file list becomes an immutable tree of TorrentFileUiNode held in one
 * StateFlow. Each user action swaps in a rebuilt tree from the top-level helpers, which copy the
 * changed node and then recompute every folder's selected-leaf count. Toasts and dismissal travel
 * through a buffered channel.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentFileItemDto
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentOpenMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Torrent 种子文件内容选择 ViewModel
 *
 * Assisted Injection：navKey 由 Factory 在运行时传入，store 由注入提供。
 */
class TorrentContentViewModel @AssistedInject constructor(
    @Assisted private val navKey: TorrentContentNavKey,
    private val store: TorrentContentStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: TorrentContentNavKey): TorrentContentViewModel
    }

    /**
     * Only savePath is taken from navKey here; every other field starts at the
     * TorrentContentUiState defaults until a load path binds data.
     */
    private val _uiState = MutableStateFlow(TorrentContentUiState(savePath = navKey.savePath))
    val uiState: StateFlow<TorrentContentUiState> = _uiState

    /**
     * receiveAsFlow hands each event to a single collector and keeps no replay, so a toast is
     * shown once even if the UI resubscribes.
     */
    private val eventChannel = Channel<TorrentContentEvent>(Channel.BUFFERED)
    val events: Flow<TorrentContentEvent> = eventChannel.receiveAsFlow()

    // 实际的种子文件路径；BY_FID 模式下由 loadTorrentFromFid 填充，否则直接取 navKey
    private var filePath: String = navKey.filePath

    init {
        when {
            // BY_FID is checked first, so a navKey that also has hasParseResult set still goes
            // through the fid download.
            navKey.mode == TorrentOpenMode.BY_FID -> loadTorrentFromFid()
            navKey.hasParseResult -> {
                // 直接使用 Store 缓存的解析数据
                val cached = store.cachedTorrentData
                if (cached != null) {
                    // The cached name and son can be null, so they fall back to an empty name and
                    // an empty tree.
                    bindTorrentData(
                        torrentName = cached.name.orEmpty(),
                        totalSize = cached.length,
                        son = cached.son.orEmpty(),
                    )
                } else {
                    // 缓存丢失时降级重新解析
                    parseTorrentFile(navKey.filePath)
                }
            }
            else -> parseTorrentFile(navKey.filePath)
        }
    }

    // ----------------------------------------------------------------
    // 加载与初始化
    // ----------------------------------------------------------------

    private fun bindTorrentData(
        torrentName: String,
        totalSize: Long,
        son: List<TorrentFileItemDto>,
    ) {
        // roots are replaced wholesale from buildNodes, so every node starts collapsed and
        // unselected after each load.
        _uiState.update {
            it.copy(
                loading = false,
                torrentName = torrentName,
                totalSize = totalSize,
                roots = buildNodes(son),
            )
        }
    }

    private fun loadTorrentFromFid() {
        viewModelScope.launch {
            try {
                // filePath is reassigned so that createCloudTask later submits the downloaded
                // torrent path; a submit before this finishes still uses navKey.filePath.
                filePath = store.loadTorrentFromFid(navKey.fid, navKey.fileName)
                // This launches a second coroutine, so parse failures are reported there as "Load
                // failed" rather than by the catch below.
                parseTorrentFile(filePath)
            } catch (e: Exception) {
                _uiState.update { it.copy(loading = false) }
                eventChannel.send(TorrentContentEvent.Toast("Get file download url failed:${e.message}"))
            }
        }
    }

    private fun parseTorrentFile(path: String) {
        viewModelScope.launch {
            try {
                // A null parse result becomes a NullPointerException, which the catch turns into
                // the same loading=false plus toast as any other failure.
                val data = store.parseTorrentFile(path)!!
                bindTorrentData(
                    torrentName = data.name,
                    totalSize = data.length,
                    son = data.son,
                )
            } catch (e: Exception) {
                _uiState.update { it.copy(loading = false) }
                eventChannel.send(TorrentContentEvent.Toast("Load failed:${e.message}"))
            }
        }
    }

    // ----------------------------------------------------------------
    // 用户操作
    // ----------------------------------------------------------------

    fun onItemClick(num: Int) = _uiState.update { state ->
        val node = findNode(state.roots, num) ?: return@update state
        // A click on a folder only expands or collapses it; a click on a file flips its selection.
        // An unknown num leaves the state unchanged.
        if (node.isFolder) {
            state.copy(roots = toggleExpanded(state.roots, num))
        } else {
            state.copy(roots = toggleLeafSelection(state.roots, num))
        }
    }

    fun onSelectIconClick(num: Int) = _uiState.update { state ->
        val node = findNode(state.roots, num) ?: return@update state
        if (node.isFolder) {
            // 文件夹下无选中项时全选，否则全部取消
            val newSelected = node.childSelectCount == 0L
            // Example: a folder with 3 leaves of which 1 is selected has childSelectCount 1, so
            // newSelected is false and all 3 are cleared.
            state.copy(roots = setSubtreeSelection(state.roots, num, newSelected))
        } else {
            state.copy(roots = toggleLeafSelection(state.roots, num))
        }
    }

    fun toggleSelectAll() = _uiState.update { state ->
        val newSelected = !state.selectAll
        // Every leaf gets the same value, so the result is either all selected or all cleared,
        // never a partial inversion.
        state.copy(roots = setAllLeavesSelection(state.roots, newSelected))
    }

    fun updateSavePath(path: String) = _uiState.update { it.copy(savePath = path) }

    // ----------------------------------------------------------------
    // 提交下载
    // ----------------------------------------------------------------

    fun createCloudTask() {
        // One snapshot feeds both the selected nums and savePath, so later edits during submission
        // do not change this request.
        val state = _uiState.value
        val selectedFile = collectSelectedNums(state.roots)
        if (selectedFile.isEmpty()) {
            viewModelScope.launch { eventChannel.send(TorrentContentEvent.Toast("Please select file")) }
            return
        }
        // Example: selected nums [2, 5, 7] become "2,5,7,"; a trailing comma is always appended.
        val fileSelection = selectedFile.joinToString(",") { it.toString() } + ","
        viewModelScope.launch {
            // submitting is set inside the coroutine and cleared in finally, so it resets on both
            // success and failure.
            _uiState.update { it.copy(submitting = true) }
            try {
                store.createCloudTask(
                    filePath = filePath,
                    selectFile = fileSelection,
                    savePath = state.savePath,
                )
                eventChannel.send(TorrentContentEvent.Toast("Download Successfully"))
                // Dismiss is only sent after the store call returns without throwing.
                eventChannel.send(TorrentContentEvent.Dismiss)
            } catch (e: Exception) {
                eventChannel.send(TorrentContentEvent.Toast("Download failed:${e.message}"))
            } finally {
                _uiState.update { it.copy(submitting = false) }
            }
        }
    }

    // ----------------------------------------------------------------
    // 展示文本（纯函数，不修改 State）
    // ----------------------------------------------------------------

    fun selectedSummary(): String {
        val state = _uiState.value
        val left = store.getUserLeftSpace()
        // A non-positive remaining space is shown as "No space" instead of a formatted size.
        return "${formatSize(state.selectedSize)} selected, ${if (left > 0) formatSize(left) else "No space"} left"
    }

    fun formatSize(size: Long): String = store.formatSize(size)
}

/**
 * Returns false on the first unselected leaf found anywhere below; an empty list returns false, so
 * an empty tree never counts as all selected.
 */
internal fun areAllLeavesSelected(nodes: List<TorrentFileUiNode>): Boolean {
    for (n in nodes) {
        if (n.isFolder) {
            if (!areAllLeavesSelected(n.children)) return false
        } else if (!n.selected) {
            return false
        }
    }
    return nodes.isNotEmpty()
}

/**
 * A node becomes a folder only when its son list yields at least one child, so a DTO with an empty
 * son is treated as a file. Example: a folder holding a file and a subfolder with two files gets
 * childCount 3, because leaves are counted at every depth.
 */
internal fun buildNodes(source: List<TorrentFileItemDto>, depth: Int = 0): List<TorrentFileUiNode> = source.map { node ->
    val children = node.son?.let { buildNodes(it, depth + 1) } ?: emptyList()
    val isFolder = children.isNotEmpty()
    TorrentFileUiNode(
        num = node.num,
        name = node.name ?: "",
        length = node.length,
        depth = depth,
        isFolder = isFolder,
        selected = false,
        childCount = if (isFolder) countLeaves(children) else 0L,
        childSelectCount = 0L,
        expanded = false,
        children = children
    )
}

/**
 * Only selected leaf lengths are summed; a folder's own length is never used.
 */
internal fun calcSelectedSize(nodes: List<TorrentFileUiNode>): Long =
    nodes.sumOf { n ->
        if (n.isFolder) calcSelectedSize(n.children)
        else if (n.selected) n.length else 0L
    }

/**
 * Depth-first order follows the tree order, and folder nums are never included because only leaves
 * can be selected.
 */
internal fun collectSelectedNums(nodes: List<TorrentFileUiNode>): List<Int> {
    val result = ArrayList<Int>()
    for (n in nodes) {
        if (n.isFolder) {
            result.addAll(collectSelectedNums(n.children))
        } else if (n.selected) {
            result.add(n.num)
        }
    }
    return result
}

private fun countLeaves(nodes: List<TorrentFileUiNode>): Long =
    nodes.sumOf { if (it.isFolder) countLeaves(it.children) else 1L }

private fun countSelectedLeaves(nodes: List<TorrentFileUiNode>): Long =
    nodes.sumOf { n ->
        if (n.isFolder) countSelectedLeaves(n.children)
        else if (n.selected) 1L else 0L
    }

/**
 * Pre-order walk: a folder appears before its children, and descendants of a collapsed folder are
 * left out, giving the rows a list would show.
 */
internal fun flattenVisibleNodes(nodes: List<TorrentFileUiNode>): List<TorrentFileUiNode> {
    val result = ArrayList<TorrentFileUiNode>()

    // Descends only into expanded folders
    fun walk(list: List<TorrentFileUiNode>) {
        for (n in list) {
            result.add(n)
            if (n.isFolder && n.expanded && n.children.isNotEmpty()) {
                walk(n.children)
            }
        }
    }
    walk(nodes)
    return result
}

/**
 * Depth-first search that returns the first node with a matching num, checking a folder before its
 * contents.
 */
internal fun findNode(nodes: List<TorrentFileUiNode>, num: Int): TorrentFileUiNode? {
    for (n in nodes) {
        if (n.num == num) return n
        if (n.isFolder) {
            val found = findNode(n.children, num)
            if (found != null) return found
        }
    }
    return null
}

// Applies transform to the node with the given num, searching recursively through folders
private fun mapNodes(
    nodes: List<TorrentFileUiNode>,
    targetNum: Int,
    transform: (TorrentFileUiNode) -> TorrentFileUiNode
): List<TorrentFileUiNode> = nodes.map { node ->
    val updated = if (node.num == targetNum) {
        transform(node)
    } else if (node.isFolder) {
        // Folders off the target path are still copied with mapped children, so every folder in
        // the returned tree is a new instance.
        node.copy(children = mapNodes(node.children, targetNum, transform))
    } else {
        node
    }
    updated
}

/**
 * Recomputes childSelectCount bottom-up from the leaves; this is needed after mapNodes because
 * ancestors of a changed leaf keep stale counts. childCount is left alone because the tree shape
 * never changes.
 */
private fun refreshFolderCounts(nodes: List<TorrentFileUiNode>): List<TorrentFileUiNode> =
    nodes.map { node ->
        if (!node.isFolder) return@map node
        val newChildren = refreshFolderCounts(node.children)
        node.copy(
            childSelectCount = countSelectedLeaves(newChildren),
            children = newChildren
        )
    }

internal fun setAllLeavesSelection(nodes: List<TorrentFileUiNode>, selected: Boolean): List<TorrentFileUiNode> =
    nodes.map { node ->
        if (!node.isFolder) {
            node.copy(selected = selected)
        } else {
            val newChildren = setAllLeavesSelection(node.children, selected)
            node.copy(
                childSelectCount = if (selected) node.childCount else 0L,
                children = newChildren
            )
        }
    }

/**
 * On a folder, every leaf below is set; on a leaf, only that leaf is set. Ancestor counts are then
 * refreshed over the whole tree.
 */
internal fun setSubtreeSelection(nodes: List<TorrentFileUiNode>, num: Int, selected: Boolean): List<TorrentFileUiNode> =
    refreshFolderCounts(mapNodes(nodes, num) { node ->
        if (!node.isFolder) node.copy(selected = selected)
        else node.copy(
            childSelectCount = if (selected) node.childCount else 0L,
            children = setAllLeavesSelection(node.children, selected)
        )
    })

/**
 * Selection is untouched, so no count refresh is needed here.
 */
internal fun toggleExpanded(nodes: List<TorrentFileUiNode>, num: Int): List<TorrentFileUiNode> =
    mapNodes(nodes, num) { node -> node.copy(expanded = !node.expanded) }

internal fun toggleLeafSelection(nodes: List<TorrentFileUiNode>, num: Int): List<TorrentFileUiNode> =
    refreshFolderCounts(mapNodes(nodes, num) { node ->
        if (node.isFolder) node else node.copy(selected = !node.selected)
    })
