package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentFileItemDto

internal fun areAllLeavesSelected(nodes: List<TorrentFileUiNode>): Boolean {
    for (n in nodes) {
        if (n.isFolder) {
            if (!areAllLeavesSelected(n.children)) return false
        } else if (!n.selected) {
            return false
        }
    }
    // An empty list counts as not all selected, so a folder with no leaves never reports as fully
    // selected.
    return nodes.isNotEmpty()
}

internal fun buildNodes(source: List<TorrentFileItemDto>, depth: Int = 0): List<TorrentFileUiNode> = source.map { node ->
    val children = node.son?.let { buildNodes(it, depth + 1) } ?: emptyList()
    // A node is a folder only if it has at least one child; an entry whose son list is empty
    // becomes a leaf.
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

internal fun calcSelectedSize(nodes: List<TorrentFileUiNode>): Long =
    nodes.sumOf { n ->
        if (n.isFolder) calcSelectedSize(n.children)
        else if (n.selected) n.length else 0L
    }

internal fun collectSelectedNums(nodes: List<TorrentFileUiNode>): List<Int> {
    val result = ArrayList<Int>()
    for (n in nodes) {
        if (n.isFolder) {
            result.addAll(collectSelectedNums(n.children))
        } else if (n.selected) {
            // Only leaf nums are returned; folder nums never appear in the result.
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

internal fun findNode(nodes: List<TorrentFileUiNode>, num: Int): TorrentFileUiNode? {
    for (n in nodes) {
        // A match returns before searching children, so the first node with that num in
        // depth-first order wins.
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
        // The matched node's children are not searched further; the transform decides what happens
        // below it.
        transform(node)
    } else if (node.isFolder) {
        node.copy(children = mapNodes(node.children, targetNum, transform))
    } else {
        node
    }
    updated
}

private fun refreshFolderCounts(nodes: List<TorrentFileUiNode>): List<TorrentFileUiNode> =
    nodes.map { node ->
        if (!node.isFolder) return@map node
        // Children are refreshed first so each folder's count is taken from an up-to-date subtree.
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

internal fun setSubtreeSelection(nodes: List<TorrentFileUiNode>, num: Int, selected: Boolean): List<TorrentFileUiNode> =
    refreshFolderCounts(mapNodes(nodes, num) { node ->
        if (!node.isFolder) node.copy(selected = selected)
        else node.copy(
            childSelectCount = if (selected) node.childCount else 0L,
            children = setAllLeavesSelection(node.children, selected)
        )
    })

internal fun toggleExpanded(nodes: List<TorrentFileUiNode>, num: Int): List<TorrentFileUiNode> =
    mapNodes(nodes, num) { node -> node.copy(expanded = !node.expanded) }

internal fun toggleLeafSelection(nodes: List<TorrentFileUiNode>, num: Int): List<TorrentFileUiNode> =
    refreshFolderCounts(mapNodes(nodes, num) { node ->
        if (node.isFolder) node else node.copy(selected = !node.selected)
    })
