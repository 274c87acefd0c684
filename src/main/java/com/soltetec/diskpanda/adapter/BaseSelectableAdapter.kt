/*
 * A single-selection adapter: binding and the item's selected flag are delegated to the bind and
 * select lambdas. A click marks the tapped item, clears the previous one, redraws both rows and
 * reports the position to the optional listener; lastSelectPos is the only selection state kept
 * here.
 */
package com.soltetec.diskpanda.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.listener.OnSelectListener

class BaseSelectableAdapter<T>(
    @LayoutRes id:Int,
    private val bind :(BaseViewHolder,T)->Unit,
    private val select:(T,Boolean)->Unit,
    list:MutableList<T> = ArrayList()) : BaseQuickAdapter<T,BaseViewHolder>(id,list) {
    /**
     * -1 means nothing has been selected yet, so the first click has no previous item to clear.
     */
    private var lastSelectPos = -1
    private var onSelectListener : OnSelectListener? = null
    init {
        setOnItemClickListener { _, view, position ->
            val currSelect = getItem(position)
            currSelect?.let {
                select(it,true)
            }
            notifyItemChanged(position)
            // Tapping the already selected row skips this branch, so the row stays selected
            // instead of being cleared right after select(it,true).
            if (lastSelectPos!=-1 && lastSelectPos!=position){
                val disSelect = getItem(lastSelectPos)
                disSelect?.let {
                    select(it,false)
                }
                notifyItemChanged(lastSelectPos)
            }
            lastSelectPos = position
            onSelectListener?.onItemSelect(view, position)
        }
    }
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder,item)
    }
    fun getCurrSelect() = lastSelectPos

    /**
     * Only stores the index: select is not called and no row is redrawn, so the item's own flag
     * must already be set; a later click on another row calls select(it,false) on this position.
     */
    fun setDefaultSelectPos(pos:Int){
        lastSelectPos = pos
    }
    fun setSelectListener(listener : OnSelectListener){
        onSelectListener = listener
    }


}
