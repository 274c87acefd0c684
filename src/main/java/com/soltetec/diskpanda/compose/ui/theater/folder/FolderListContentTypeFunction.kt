/*
 * Returns null as the content type for every index, though an out-of-range index still throws.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

class FolderListContentTypeFunction(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
