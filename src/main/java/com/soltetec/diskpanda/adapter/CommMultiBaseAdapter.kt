package com.soltetec.diskpanda.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.base.BaseLoadmoreDelegateMultiAdapter

class CommMultiBaseAdapter<T>(
    val bind :(BaseViewHolder,T) ->Unit,
    val type :(T) -> Int,
    typePair :List<Pair<Int,Int>>):BaseLoadmoreDelegateMultiAdapter<T,BaseViewHolder>(null) {
    init {
        setMultiTypeDelegate(object :BaseMultiTypeDelegate<T>(){
            override fun getItemType(data: List<T>, position: Int): Int {
                return type(data[position])
            }
        })
        typePair.forEach {
            // The delegate set just above makes this non-null.
            getMultiTypeDelegate()!!.addItemType(it.first,it.second)
        }
    }
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder,item)
    }


}
