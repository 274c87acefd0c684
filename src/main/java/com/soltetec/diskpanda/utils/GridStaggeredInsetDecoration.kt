package com.soltetec.diskpanda.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of [spaceDp] dp between the cells of a StaggeredGridLayoutManager, by the column each item
 * landed in. The first [headCount] items (headers) get no gaps. With [includeEdge] the outer edges
 * get the same gaps.
 */
class GridStaggeredInsetDecoration(
    private val spaceDp: Int,
    private val headCount: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position < headCount) return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spans = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), parent.resources.displayMetrics
        ).toInt()
        val column = if (params.isFullSpan) 0 else params.spanIndex
        val itemPosition = position - headCount
        if (includeEdge) {
            outRect.left = space - column * space / spans
            outRect.right = (column + 1) * space / spans
            if (itemPosition < spans) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spans
            outRect.right = space - (column + 1) * space / spans
            if (itemPosition >= spans) outRect.top = space
        }
    }
}
