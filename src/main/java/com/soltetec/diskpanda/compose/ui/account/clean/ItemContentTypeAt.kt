/*
 * Maps a lazy-list index to a content type by applying contentType to items[index].
 */
package com.soltetec.diskpanda.compose.ui.account.clean

private class ItemContentTypeAt(
    private val contentType: (CleanFileItem) -> Any?,
    private val items: List<CleanFileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
