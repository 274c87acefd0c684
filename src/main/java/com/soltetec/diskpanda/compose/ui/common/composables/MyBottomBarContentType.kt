/*
 * Maps a list index to the content type of the item at that index, so an index outside items
 * throws.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

/**
 * 底部导航ContentType指示类
 */
class MyBottomBarContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
