// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.dragswipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseDraggableModule

/** ItemTouchHelper callback that hands drag and swipe events to the adapter's draggable module. */
open class DragAndSwipeCallback(private val draggableModule: BaseDraggableModule) : ItemTouchHelper.Callback() {

    /**
     * No move or swipe threshold is overridden here, so ItemTouchHelper's default of half the row
     * applies to both, while the library's callback sets its own thresholds and offers setters for
     * them.
     */
    private var dragMoveFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    private var swipeMoveFlags = ItemTouchHelper.END

    fun setDragMoveFlags(dragMoveFlags: Int) {
        this.dragMoveFlags = dragMoveFlags
    }

    fun setSwipeMoveFlags(swipeMoveFlags: Int) {
        this.swipeMoveFlags = swipeMoveFlags
    }

    override fun isLongPressDragEnabled(): Boolean =
        draggableModule.isDragEnabled && draggableModule.isDragOnLongPressEnabled

    override fun isItemViewSwipeEnabled(): Boolean = draggableModule.isSwipeEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (draggableModule.isFixedRow(viewHolder)) return makeMovementFlags(0, 0)
        return makeMovementFlags(dragMoveFlags, swipeMoveFlags)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        source.itemViewType == target.itemViewType

    override fun onMoved(
        recyclerView: RecyclerView, source: RecyclerView.ViewHolder, fromPos: Int,
        target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int
    ) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)
        draggableModule.onItemDragMoving(source, target)
    }

    private var dragging: RecyclerView.ViewHolder? = null
    private var swiping: RecyclerView.ViewHolder? = null

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragging = viewHolder
                draggableModule.onItemDragStart(viewHolder)
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                swiping = viewHolder
                draggableModule.onItemSwipeStart(viewHolder)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (dragging === viewHolder) {
            dragging = null
            draggableModule.onItemDragEnd(viewHolder)
        }
        if (swiping === viewHolder) {
            swiping = null
            draggableModule.onItemSwipeClear(viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (!draggableModule.isFixedRow(viewHolder)) draggableModule.onItemSwiped(viewHolder)
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null && !draggableModule.isFixedRow(viewHolder)) {
            draggableModule.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive)
        }
    }
}
