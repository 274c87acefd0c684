/*
 * Maps a grid index to the content type that the given function assigns to the file at
 * items[index], which may be null.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.model.FilePreviewModel

class UpdateMusicListCoverScreenType(
    private val contentType: (FilePreviewModel) -> Any?,
    private val items: List<FilePreviewModel>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
