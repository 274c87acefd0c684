/*
 * Chainable RecyclerView extensions that install a linear, grid or staggered layout manager, add
 * spacing decorations, and attach a BaseAdapter. Each helper returns the same RecyclerView, so
 * calls chain, e.g. rv.linear().linearDecoration(8).setup(...).
 */
package com.soltetec.diskpanda.utils

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.soltetec.diskpanda.base.BaseAdapter
import com.bradetro.videoplayer.view.LinearItemDecoration

fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    val animator = itemAnimator
    // Change animations are turned off only when the animator is a DefaultItemAnimator, so
    // notifyItemChanged redraws a row in place without a cross-fade. A custom or null animator is
    // left untouched.
    if (animator is DefaultItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    val animator = itemAnimator
    if (animator is DefaultItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    return this
}

fun RecyclerView.staggered(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    decoration: Int,
    includeEdge: Boolean = true,
    headCount: Int = 0
): RecyclerView {
    // Always vertical; orientation and reverseLayout are not applied
    layoutManager = StaggeredGridLayoutManager(
        spanCount,
        StaggeredGridLayoutManager.VERTICAL
    )

    // Unlike the decoration helpers below, no tag guard applies here. Each call adds another
    // GridStaggeredInsetDecoration, with headCount and includeEdge passed through.
    addItemDecoration(
        GridStaggeredInsetDecoration(
            decoration,
            headCount, includeEdge
        )
    )
    val animator = itemAnimator
    if (animator is DefaultItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    return this
}

fun RecyclerView.linearDecoration(
    space: Int,
    includeEdge: Boolean = true,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL
): RecyclerView {
    // The decoration is added only while tag is null, and this branch leaves tag unchanged. If the
    // view already has any tag, nothing is added and that tag is replaced with "added".
    if (tag == null) {
        addItemDecoration(LinearItemDecoration(orientation, space, includeEdge))
    } else {
        tag = "added"
    }
    return this
}

fun RecyclerView.gridDecoration(
    spanCount: Int, space: Int, includeEdge: Boolean = true
): RecyclerView {
    // Follows the same tag rule as linearDecoration: add only when tag is null, otherwise
    // overwrite tag with "added".
    if (tag == null) {
        addItemDecoration(GridSpacingItemDecoration(spanCount, space, includeEdge))
    } else {
        tag = "added"
    }
    return this
}

fun <T> RecyclerView.setup(
    @LayoutRes resId: Int, data: List<T>? = null, block: BaseAdapter<T>.(RecyclerView) -> Unit
): BaseAdapter<T> {
    // toMutableList copies the given list, so later changes to the caller's list do not reach the
    // adapter. A null list stays null.
    val adapter = BaseAdapter(resId, data?.toMutableList())
    // The block configures the adapter, receiving this RecyclerView as its argument, before the
    // adapter is attached. Items and listeners set there are therefore in place when the view
    // first binds.
    block.invoke(adapter, this)
    this.adapter = adapter
    return adapter
}
