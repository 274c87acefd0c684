package com.soltetec.diskpanda.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.model.TorrentFileItem
import com.soltetec.diskpanda.utils.FileUtils
import java.util.Collections
import java.util.IdentityHashMap

/**
 * The files of a torrent as a tree. data holds the rows on screen: a folder's children follow it
 * while it is expanded, and folders start collapsed. A row is indented by its depth (count); a
 * folder shows an arrow and a check for how many of its files are selected (all, some or none), a
 * file its size and whether it is selected.
 */
class TorrentFileAdapter(data: MutableList<BaseNode>?) :
    BaseQuickAdapter<BaseNode, BaseViewHolder>(R.layout.adapter_torrent_file_item, data) {

    // Folders now expanded; rows are matched by identity, two folders may carry the same name.
    private val expanded: MutableSet<BaseNode> = Collections.newSetFromMap(IdentityHashMap())

    override fun setList(list: Collection<BaseNode>?) {
        expanded.clear()
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        item as TorrentFileItem
        val isFolder = item.fileList?.isNotEmpty() == true
        val density = holder.itemView.resources.displayMetrics.density
        holder.itemView.setPadding(((item.count * 20 + 16) * density).toInt(), 0, 0, 0)
        holder.setVisible(R.id.ivArrow, isFolder)
        holder.setImageResource(R.id.ivArrow, R.mipmap.ic_right_arrow)
        holder.getView<ImageView>(R.id.ivArrow).rotation = if (expanded.contains(item)) 90f else 0f
        holder.setImageResource(
            R.id.ivType,
            if (isFolder) R.mipmap.ic_file_directory else getFilePlaceHolder(item.name)
        )
        holder.setText(R.id.tvName, item.name)
        // Folders show no size line; a file shows its own length.
        holder.setGone(R.id.tvSize, isFolder)
        holder.setText(R.id.tvSize, FileUtils.byte2FitMemorySize(item.length))
        holder.setImageResource(
            R.id.ivSelect,
            if (isFolder) {
                when {
                    // An empty folder counts as unselected, not as all of its zero files.
                    item.childCount == 0L -> R.mipmap.ic_unselect_circle
                    item.childSelectCount == item.childCount -> R.mipmap.ic_choose_select
                    item.childSelectCount > 0L -> R.mipmap.ic_blue_half_select
                    else -> R.mipmap.ic_unselect_circle
                }
            } else {
                if (item.select == 1) R.mipmap.ic_choose_select else R.mipmap.ic_unselect_circle
            }
        )
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // An expand or collapse payload only turns the arrow.
        holder.getView<ImageView>(R.id.ivArrow).rotation = if (expanded.contains(item)) 90f else 0f
    }

    /**
     * Shows or hides the children of the folder at [position]; a row without children is left
     * alone. Returns how many rows were added or removed. [animate] is taken for the callers; the
     * list's item animator runs on the range notifications.
     */
    fun expandOrCollapse(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        parentPayload: Any? = null
    ): Int {
        val node = getItemOrNull(position) ?: return 0
        val children = node.childNode
        if (children.isNullOrEmpty()) return 0
        val count: Int
        if (expanded.contains(node)) {
            // The rows under the folder are every following row deeper than it.
            count = visibleCount(node)
            for (i in 0 until count) {
                expanded.remove(data.removeAt(position + 1))
            }
            expanded.remove(node)
            if (notify) {
                notifyItemRangeRemoved(position + 1 + headerLayoutCount, count)
            }
        } else {
            count = children.size
            data.addAll(position + 1, children)
            expanded.add(node)
            if (notify) {
                notifyItemRangeInserted(position + 1 + headerLayoutCount, count)
            }
        }
        if (notify) {
            notifyItemChanged(position + headerLayoutCount, parentPayload)
        }
        return count
    }

    /**
     * The position of the folder row that holds the row at [position], or -1 for a top-level row.
     */
    fun findParentNode(position: Int): Int {
        val node = getItemOrNull(position) ?: return -1
        for (i in position - 1 downTo 0) {
            if (data[i].childNode?.any { it === node } == true) {
                return i
            }
        }
        return -1
    }

    private fun visibleCount(node: BaseNode): Int {
        var count = 0
        node.childNode?.forEach {
            count++
            if (expanded.contains(it)) {
                count += visibleCount(it)
            }
        }
        return count
    }
}
