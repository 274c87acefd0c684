/*
 * Turns an index into a content type by passing the whole group of files at that index to the
 * wrapped function.
 */
package com.soltetec.diskpanda.compose.ui.music

class FilesAlbumContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<List<FileData>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
