/*
 * Renders one 56dp-tall row for an audio file. The row shows an optional selection icon, a 40dp
 * cover, and the name with an optional count. Below that is a subtitle built from artist and
 * album, and the row can end with a sort icon and a more icon. All content comes from the
 * parameters; the subtitle is the only derived value, and it is remembered on artist and album.
 * The row itself takes no clicks: onItemClick attaches only to the selection icon, and onMoreClick
 * only to the more icon.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun AudioFileItem(
    selectable: Boolean,
    selected: Boolean,
    cover: String,
    name: String,
    artistName: String,
    album: String,
    modifier: Modifier = Modifier,
    showSort: Boolean = false,
    showMore: Boolean = false,
    sortModifier: Modifier= Modifier,
    onMoreClick: () -> Unit = {},
    clickable: Boolean= false,
    count: Int = 0,
    onItemClick: () -> Unit= {}
) {
    // The subtitle joins the non-blank parts with " - ". Artist "A" and album "B" give "A - B", a
    // blank artist with album "B" gives "B", and both blank give an empty string, which hides the
    // second line below.
    val subName = remember(artistName, album) {
        buildString {
            if (artistName.isNotBlank()) {
                append(artistName)
            }
            if (album.isNotBlank()) {
                if (artistName.isNotBlank()) {
                    append(" - ")
                }
                append(album)
            }
        }
    }


    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selectable) {
            Box(contentAlignment = Alignment.TopStart) {
                // onItemClick is wired only when both selectable and clickable are true; otherwise
                // the plain Modifier leaves the selection icon without a click handler.
                val itemClick = if(clickable){
                    Modifier.debouncedClickable(onClick = onItemClick)
                }else{
                    Modifier
                }
                SelectableIcon(
                    selected,
                    Modifier
                        .align(Alignment.TopStart)
                        .then(itemClick),
                    false
                )
            }
            Spacer(Modifier.width(8.dp))
        }
        // the placeholder is shown when the cover is missing or fails to load
        RemoteImage(
            cover,
            Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)),
            R.mipmap.ic_file_type_music_big
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column whatever width the fixed-size cover, spacers and
        // trailing icons leave, so those icons keep their place however long the text is.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ){
                // The non-filling weight lets a long name shrink and cut off at one line while
                // still leaving room for the count label beside it.
                BodyText(
                    text = name,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, false)
                )

                // A count of zero or less hides the label; a count of 3 shows "(3x)".
                if(count > 0){
                    Spacer(Modifier.width(5.dp))
                    LabelMainText(
                        text = "(${count}x)"
                    )
                }
            }


            if(subName.isNotBlank()){
                Spacer(Modifier.height(3.dp))
                LabelLightText(
                    text = subName,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        if (showSort) {
            Spacer(Modifier.width(8.dp))
            // The caller's sortModifier comes first in the chain, so anything it carries applies
            // to this 16dp icon.
            ImmutableImage(
                resId = R.mipmap.ic_move_sort,
                modifier = sortModifier.size(16.dp),
            )
        }

        if (showMore) {
            Spacer(Modifier.width(8.dp))
            // The more icon has its own debounced click, separate from the selection icon's
            // optional click.
            ImmutableImage(
                resId = R.mipmap.ic_vertical_more,
                modifier = Modifier
                    .size(16.dp)
                    .debouncedClickable(onClick = onMoreClick),
            )
        }
    }
}
