/*
 * A torrent file entry as a BaseNode tree node. son holds the mapped children, while childNode,
 * also reached through fileList, is a separate list.
 */
package com.soltetec.diskpanda.model

import com.chad.library.adapter.base.entity.node.BaseNode

class TorrentFileItem(
    var length: Long = 0,
    var select: Int = 0,
    var num: Int = 0,
    var name: String? = null,
    var son: ArrayList<TorrentFileItem>? = null,
    var count: Int = 0,
    var isLastItem: Boolean = false,
    var isFirstItem: Boolean = false,
    var childCount: Long = 0,
    var childSelectCount: Long = 0
) : BaseNode() {
    /**
     * Starts null and is never filled from son, so the two child lists stay independent.
     */
    override var childNode: MutableList<BaseNode>? = null

    // Alias for the tree's child nodes
    var fileList: MutableList<BaseNode>?
        get() = childNode
        set(value) {
            childNode = value
        }
}
