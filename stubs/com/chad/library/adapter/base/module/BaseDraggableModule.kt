// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.module

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import java.util.Collections

/** Drag to reorder and swipe to remove, on an [ItemTouchHelper] attached with the adapter. */
open class BaseDraggableModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled = false

    var isSwipeEnabled = false

    /**
     * This stub has no toggle view, so this flag only gates long-press dragging in
     * DragAndSwipeCallback, while the library can also start a drag from a child view set through
     * toggleViewId.
     */
    var isDragOnLongPressEnabled = true

    val itemTouchHelperCallback: DragAndSwipeCallback = DragAndSwipeCallback(this)

    val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

    private var mOnItemDragListener: OnItemDragListener? = null
    private var mOnItemSwipeListener: OnItemSwipeListener? = null

    fun setOnItemDragListener(listener: OnItemDragListener?) {
        mOnItemDragListener = listener
    }

    fun setOnItemSwipeListener(listener: OnItemSwipeListener?) {
        mOnItemSwipeListener = listener
    }

    internal fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun dataPosition(viewHolder: RecyclerView.ViewHolder): Int =
        viewHolder.bindingAdapterPosition - baseQuickAdapter.headerLayoutCount

    private fun inRange(position: Int): Boolean = position >= 0 && position < baseQuickAdapter.data.size

    internal fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        mOnItemDragListener?.onItemDragStart(viewHolder, dataPosition(viewHolder))
    }

    internal fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = dataPosition(source)
        val to = dataPosition(target)
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                for (i in from until to) Collections.swap(baseQuickAdapter.data, i, i + 1)
            } else {
                for (i in from downTo to + 1) Collections.swap(baseQuickAdapter.data, i, i - 1)
            }
            baseQuickAdapter.notifyItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        }
        mOnItemDragListener?.onItemDragMoving(source, from, target, to)
    }

    internal fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
        mOnItemDragListener?.onItemDragEnd(viewHolder, dataPosition(viewHolder))
    }

    internal fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        mOnItemSwipeListener?.onItemSwipeStart(viewHolder, dataPosition(viewHolder))
    }

    internal fun onItemSwipeClear(viewHolder: RecyclerView.ViewHolder) {
        mOnItemSwipeListener?.clearView(viewHolder, dataPosition(viewHolder))
    }

    internal fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val pos = dataPosition(viewHolder)
        if (inRange(pos)) {
            baseQuickAdapter.data.removeAt(pos)
            baseQuickAdapter.notifyItemRemoved(viewHolder.bindingAdapterPosition)
        }
        mOnItemSwipeListener?.onItemSwiped(viewHolder, pos)
    }

    internal fun onItemSwiping(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, isCurrentlyActive: Boolean) {
        mOnItemSwipeListener?.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive)
    }

    internal fun isFixedRow(viewHolder: RecyclerView.ViewHolder): Boolean =
        BaseQuickAdapter.isFixedViewType(viewHolder.itemViewType)
}
