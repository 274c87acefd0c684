/*
 * Spaces a GridLayoutManager's cells by fixed dp gaps, splitting each column gap between
 * neighbours so all cells keep equal width.
 */
package com.soltetec.diskpanda.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a GridLayoutManager: [horizontalDp] dp between columns and
 * [verticalDp] dp between rows. With [includeEdge] the outer edges get the same gaps.
 */
class GridInsetDecoration(
    private val horizontalDp: Int,
    private val verticalDp: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val metrics = parent.resources.displayMetrics
        val h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalDp.toFloat(), metrics).toInt()
        val v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalDp.toFloat(), metrics).toInt()
        // Each item counts as one span.
        val column = position % spans
        if (includeEdge) {
            // For 3 spans and h = 12 px, columns get left/right 12/4, 8/8, 4/12, so neighbours
            // meet 4 + 8 = 12 apart.
            outRect.left = h - column * h / spans
            outRect.right = (column + 1) * h / spans
            if (position < spans) outRect.top = v
            outRect.bottom = v
        } else {
            // Outer edges stay flush: 3 spans and h = 12 px give 0/8, 4/4, 8/0.
            outRect.left = column * h / spans
            outRect.right = h - (column + 1) * h / spans
            // Only rows after the first get a top gap.
            if (position >= spans) outRect.top = v
        }
    }
}
