/*
 * Draws one file preview in a lazy grid as a square PhotoItem showing its large thumbnail and its
 * formatted duration. A click sends a ChooseCover action built from that file to onAction.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.model.FilePreviewModel

class UpdateMusicListCoverScreenItem(
    private val items: List<FilePreviewModel>,
    private val onAction: (UpdateMusicListCoverAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        PhotoItem(item.thumb_big, item.durationFormat, Modifier
            .aspectRatio(1.0f)
            .clickable(onClick = {
                onAction.invoke(UpdateMusicListCoverAction.ChooseCover(ChooseAlbumCoverResult(item.fid.orEmpty(), thumb = item.thumb.orEmpty())))
            }))
    }
}
