package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

// Maps a list index to the key of the item at that index.
class AudioDetailItemsKey(

    private val key: (item: String) -> Any,

    private val items: List<String>

) : Function1<Int, Any> {

    /**
     * The index must be within items, or the list lookup throws an out-of-bounds exception.
     */
    override fun invoke(index: Int): Any {

        return key.invoke(
            items[index]
        )
    }

}
