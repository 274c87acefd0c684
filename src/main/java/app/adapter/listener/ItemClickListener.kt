/*
 * Routes a click on a list row or one of its child views to the adapter, or expands an expandable
 * row in place. Each instance stores its mode and holder when built. Click modes read the holder's
 * adapter position at click time, so the index passed on follows rows that moved after binding.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ExpandableItem
import viewholder.ExpandableHolder

/**
 * Type 0 forwards an item click, type 1 an item child click,
 * any other type expands the item bound to the holder.
 */
class ItemOnClickListener : View.OnClickListener {
    private val type: Int
    private val owner: Any
    private val mItem: RecyclerView.ViewHolder

    constructor(adapter: QuickAdapter, holder: BaseViewHolder, type: Int) {
        this.type = type
        this.owner = adapter
        this.mItem = holder
    }

    /**
     * This constructor always selects expansion mode and keeps the item as the owner.
     */
    constructor(holder: ExpandableHolder, item: ExpandableItem) {
        this.type = 2
        this.mItem = holder
        this.owner = item
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val b = owner as QuickAdapter
                val h = mItem as BaseViewHolder

                val position = h.adapterPosition
                // NO_POSITION means the holder is not bound to a row at this moment, so the click
                // is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // Header rows take the first adapter positions, so with one header, adapter
                // position 3 becomes data index 2.
                val internalPosition = position - b.headerLayoutCount
                b.setOnItemClick(v, internalPosition)
            }
            1 -> {
                val b = owner as QuickAdapter
                val h = mItem as BaseViewHolder

                val position = h.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val internalPosition = position - b.headerLayoutCount
                b.setOnItemChildClick(v, internalPosition)
            }
            else -> {
                mItem as ExpandableHolder
                owner as ExpandableItem
                // The item is recorded as the expanded one on the shared parent state before the
                // two views swap visibility.
                mItem.parent.state.expandedItem = owner
                owner.setExpanded(true)
                mItem.collapsedView.setVisibility(View.INVISIBLE)
                mItem.expandedView.setVisibility(View.VISIBLE)
            }
        }
    }
}
