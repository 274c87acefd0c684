/*
 * Places RecyclerView items left to right in rows and moves to a new row when the next item would
 * pass the right padding. onLayoutChildren lays out every item in a single pass on each real
 * layout. With auto-measure on, the setMeasuredDimension override sizes the view to the children's
 * bounds plus padding.
 */
package com.soltetec.diskpanda.view.widget

import android.graphics.Rect
import android.util.Log
import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Items get wrap_content by default, so each keeps its measured size.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Auto-measure makes RecyclerView lay the children out while measuring, which supplies
     * childrenBounds to setMeasuredDimension.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pre-layout pass places nothing; only the real pass lays out views.
        if (state.isPreLayout) {
            return
        }
        // 移除所有 View
        detachAndScrapAttachedViews(recycler)
        // 测量和放置 itemView
        var offsetX = paddingLeft
        var offsetY = paddingTop
        var rowHeight = 0

        if (itemCount > 0) {
            (0 until itemCount).forEach {
                // Every position gets a view, not only the visible ones, so a long list creates
                // and attaches all of its views.
                val itemView = recycler.getViewForPosition(it)
                // 添加 View 到 RecyclerView
                addView(itemView)
                measureChildWithMargins(itemView, 0, 0)
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                // 测量 itemView 包括 margin 的宽高
                val itemViewWidth = getDecoratedMeasuredWidth(itemView) + layoutParams.leftMargin + layoutParams.rightMargin
                val itemViewHeight = getDecoratedMeasuredHeight(itemView) + layoutParams.topMargin + layoutParams.bottomMargin
                Log.d("Debug", "view w: $itemViewWidth, h: $itemViewHeight")
                // 如果这一行放不下一个完整的 itemView 则换行
                if (offsetX + itemViewWidth > width - paddingRight) {
                    // Example: width 300, no padding, items 120 wide. The first two end at 120 and
                    // 240. The third would end at 360 > 300, so it starts a new row at x 0.
                    offsetX = paddingLeft
                    // Rows advance by the tallest item of the row above.
                    offsetY += rowHeight
                    rowHeight = 0
                }
                // rowHeight tracks the tallest item of the current row and resets on each wrap. An
                // item wider than the row still gets a row of its own and overflows it.
                rowHeight = maxOf(rowHeight, itemViewHeight)

                // offsetX moves first, so the item's left edge is offsetX - itemViewWidth.
                offsetX += itemViewWidth
                // layout view 的位置
                layoutDecoratedWithMargins(
                    itemView, offsetX - itemViewWidth, offsetY,
                    offsetX, offsetY + itemViewHeight
                )
                Log.d("Debug", "offsetX: $offsetX, offsetY: $offsetY")
            }
        }
    }

    /**
     * The width comes from wSpec and the children's width; desiredWidth is chosen from hSpec and
     * the children's height and is passed as the measured height.
     */
    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)

        val widthMinusPadding = paddingLeft + paddingRight
        val heightMinusPadding = paddingTop + paddingBottom

        // Example: children bounds of 300×96 and 8 px padding on each side give 112 high and 316
        // wide, which chooseSize then fits to the specs.
        val innerHeight = heightMinusPadding + childrenBounds!!.height()
        val innerWidth = widthMinusPadding + childrenBounds.width()

        val desiredWidth = chooseSize(
            hSpec,
            innerHeight,
            minimumHeight
        );
        setMeasuredDimension(
            chooseSize(
                wSpec,
                innerWidth,
                minimumWidth
            ), desiredWidth
        )
    }
}
