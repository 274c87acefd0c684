/*
 * Describes one entry in a display tree of torrent contents, nesting its child nodes in children.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

/**
 * Equality and copy cover every field, so comparing two nodes compares their whole children
 * subtrees.
 */
data class TorrentFileUiNode(
    val num: Int,
    val name: String,
    val length: Long,
    val depth: Int,
    val isFolder: Boolean,
    val selected: Boolean,
    val childCount: Long,
    val childSelectCount: Long,
    val expanded: Boolean,
    val children: List<TorrentFileUiNode>
)
