/*
 * Renders one music entry as a square, round-cornered cover image with the track name and an
 * artist–album caption stacked beneath it. A tap on the whole column calls itemClick and a long
 * press calls moreClick. The caption is built once per artist and album pair and cached with
 * remember.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MusicThumbItem(
    name: String,
    shareType: FileShareType,
    poster: String,
    artist: String,
    album: String,
    index: Int,
    selected: Boolean,
    moreClick: () -> Unit,
    itemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // "artist - album", leaving out blank parts
    val signText = remember(artist, album) {
        // Because the cache is keyed on artist and album, the text is rebuilt only when one of
        // them changes. For example, "A" and "B" give "A - B", "A" with a blank album gives "A", a
        // blank artist with "B" gives "B", and both blank give an empty caption.
        StringBuilder().apply {
            if (artist.isNotBlank()) {
                this.append(artist)
            }
            if (album.isNotBlank()) {
                // The separator is added only when an artist is already in front, so the caption
                // never starts with " - ".
                if (artist.isNotBlank()) {
                    this.append(" - ")
                }
                this.append(album)
            }
        }.toString()
    }
    // Long press goes to the same moreClick callback, so the "more" action is reached by holding
    // the item rather than through a separate button.
    Column(
        modifier = modifier
            .combinedClickable(onClick = itemClick, onLongClick = moreClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon fills the column's width and is forced to a 1:1 aspect ratio, so its height
        // equals the item's width. The 10dp clip rounds the cover's corners.
        FileIcon(
            name,
            shareType,
            false,
            poster,
            false,
            false,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp))
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Both text lines are limited to one line, so every item stays the same height in a grid.
        BodyText(
            name,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1
        )
        LabelLightText(signText, maxLines = 1)
    }
}
