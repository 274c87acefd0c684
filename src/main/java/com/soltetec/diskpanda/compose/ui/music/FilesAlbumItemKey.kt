/*
 * Turns an index into an item key by passing the file group at that index to the wrapped function.
 */
package com.soltetec.diskpanda.compose.ui.music

class FilesAlbumItemKey(
    private val key: (Any?) -> Any,
    private val items: List<List<FileData>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
