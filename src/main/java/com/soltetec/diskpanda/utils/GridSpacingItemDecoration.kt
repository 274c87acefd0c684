package com.soltetec.diskpanda.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacingDp] dp between the cells of a grid. With [includeEdge] the outer edges get
 * the same gap, otherwise only the gaps between cells. A [spanCount] of 0 takes the span count
 * from the GridLayoutManager.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingDp: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    constructor(spacingDp: Int, includeEdge: Boolean) : this(0, spacingDp, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = if (spanCount > 0) spanCount else (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), parent.resources.displayMetrics
        ).toInt()
        val column = position % spans
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spans
            outRect.right = (column + 1) * spacing / spans
            if (position < spans) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spans
            outRect.right = spacing - (column + 1) * spacing / spans
            if (position >= spans) outRect.top = spacing
        }
    }
}
