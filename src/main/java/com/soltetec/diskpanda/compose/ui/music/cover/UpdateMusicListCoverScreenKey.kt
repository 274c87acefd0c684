/*
 * Index-based key lookup for the file grid that applies the given key function to items[index].
 * Indices out of range throw.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.model.FilePreviewModel

class UpdateMusicListCoverScreenKey(
    private val key: (FilePreviewModel) -> Any,
    private val items: List<FilePreviewModel>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
