/*
 * Fills a lazy row with one fixed-width column per files group, and each column stacks its audio
 * files from top to bottom. A tap on a file goes through onAction as MusicFileClicked, carrying
 * that file. An instance is passed where a LazyListScope builder is expected, and its item must be
 * a MusicFiles entry.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.core.ui.debouncedClickable

class LazyRowFileGroups(
    private val item: BaseOfflineMusicItem,
    private val width: Dp,
    private val onAction: ((OfflineMusicAction) -> Unit)
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // The cast throws ClassCastException when item is any other subtype.
        val filesGroups = (item as BaseOfflineMusicItem.MusicFiles).filesGroups
        // With key set to null, row items are keyed by position, and NullListContentType gives
        // every group the same null content type.
        lazyRow.items(
            count = filesGroups.size,
            key = null,
            contentType = ListItemContentTypeFn(NullListContentType, filesGroups)
        ) { index ->
            val list = filesGroups[index]
            Column(
                modifier = Modifier.width(width),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Inside the loop, key(file.fid) ties each file's composed state to its fid rather
                // than to its place in the column.
                list.forEachIndexed { i, file ->
                    key(file.fid) {
                        // A blank title falls back to the file name
                        AudioFileItem(
                            false,
                            false,
                            file.thumb.orEmpty(),
                            file.title?.takeIf { it.isNotBlank() } ?: file.fileName.orEmpty(),
                            file.artist.orEmpty(),
                            file.album.orEmpty(),
                            Modifier
                                .fillMaxWidth()
                                .debouncedClickable(
                                    onClick = { onAction(OfflineMusicAction.MusicFileClicked(file)) }
                                )
                        )
                        // Spacers go only between files, so a group of three gets two spacers and
                        // the last file has none below it.
                        if (i != list.lastIndex) {
                            Spacer(Modifier.height(10.dp))
                        }
                    }
                }
            }
        }
    }
}
