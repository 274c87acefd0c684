package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

// Maps a list index to the content type of the item at that index.
class AudioDetailItemsContentType(

    private val contentType: (item: String) -> Any?,

    private val items: List<String>

) : Function1<Int, Any?> {

    /**
     * Uses the same index range as items; returning null here places the item in the shared
     * default type.
     */
    override fun invoke(index: Int): Any? {

        return contentType.invoke(
            items[index]
        )
    }

}
