/*
 * A generic multi-type list adapter driven by lambdas: type maps each item to a view type number,
 * typePair maps each number to a layout resource, and bind fills each holder.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class ReadSessionCommMultiAdapter<T>(
    private val bind: (BaseViewHolder, T) -> Unit,
    private val type: (T) -> Number,
    typePair: List<Pair<Number, Int>>,
) : ReadSessionLoadMoreMultiAdapter<T, BaseViewHolder>() {

    init {
        // The delegate must be set before the loop below, because getMultiTypeDelegate() would
        // otherwise return null and ?. would silently skip every registration.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<T>() {
            override fun getItemType(data: List<T>, position: Int) =
                type.invoke(data[position]).toInt()
        })
        typePair.forEach {
            getMultiTypeDelegate()?.addItemType(it.first.toInt(), it.second)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        bind.invoke(holder, item)
    }
}
