/*
 * Turns a key function of index and model into an index-only one by reading the model from items
 * at that index.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import com.soltetec.diskpanda.model.FilePreviewModel

class MusicThumbKeyLambda(
    private val key: (Int, FilePreviewModel) -> Any,
    private val items: List<FilePreviewModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
