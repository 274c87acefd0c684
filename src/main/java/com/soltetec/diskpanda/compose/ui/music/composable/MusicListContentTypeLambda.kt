package com.soltetec.diskpanda.compose.ui.music.composable

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Every index maps to a null content type, so all rows share one reuse pool.
 */
class MusicListContentTypeLambda(
    private val items: List<FilePreviewModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Accessed only for the bounds check; no content type is used.
        items[index]
        return null
    }
}
