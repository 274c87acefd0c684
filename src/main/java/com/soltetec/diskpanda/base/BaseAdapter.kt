/*
 * Exposes row binding and click handling as lambdas, so a screen can set up a list without
 * subclassing the adapter. convert hands each row to whatever block was given to onBind. Each
 * click method keeps its block in a field and installs the library listener, which reads that
 * field when the click happens. Calling a method again replaces the block, and later clicks use
 * the newest one.
 */
package com.soltetec.diskpanda.base

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>?) :
    BaseLoadMoreAdapter<T, BaseViewHolder>(layoutResId, data), DraggableModule {

    public override fun convert(holder: BaseViewHolder, item: T) {
        // If onBind was never called, rows get no data and show the layout as inflated.
        onBind?.invoke(holder, item)
    }

    private var onBind: ((baseViewHolder: BaseViewHolder, instance: T) -> Unit)? = null
    fun onBind(block: (baseViewHolder: BaseViewHolder, instance: T) -> Unit) {
        onBind = block
    }

    private var onItemChildClick: ((position: Int, view: View) -> Unit)? = null
    fun onItemChildClick(block: (position: Int, view: View) -> Unit) {
        onItemChildClick = block
        // The listener reads the field at click time, not the block passed here, so re-registering
        // takes effect without building a new listener.
        setOnItemChildClickListener { _, view, position ->
            onItemChildClick?.invoke(position, view)
        }
    }

    private var onItemClick: ((position: Int, view: View) -> Unit)? = null
    fun onItemClick(block: (position: Int, view: View) -> Unit) {
        onItemClick = block
        setOnItemClickListener { _, view, position ->
            onItemClick?.invoke(position, view)
        }
    }

    private var onItemLongClick: ((position: Int, view: View) -> Unit)? = null
    fun onItemLongClick(block: (position: Int, view: View) -> Unit) {
        onItemLongClick = block
        setOnItemLongClickListener { _, view, position ->
            onItemLongClick?.invoke(position, view)
            // Returning true reports the long press as handled.
            true
        }
    }
}
