package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

// Maps a list index to the content type of the item at that index.
class SwitchMusicConfirmItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException if the index is outside items, so the list size must
        // match the item count given to the lazy list.
        return contentType(items[index])
    }
}
