/*
 * Draws one audio file row, 56 dp tall: an optional selection icon, a 40 dp cover image, the title
 * with an optional repeat count, an artist and album subtitle, and optional sort and more icons.
 * The subtitle text is built once per artist and album pair. Both click handlers are wrapped in
 * lambdas remembered per callback before they reach debouncedClickable.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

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
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * onClick reaches only the selection icon, and only when both isSelectable and enableClick are
 * true. Clicks on the rest of the row must come through the caller's modifier.
 */
@Composable
fun AudioFileItem(
    isSelectable: Boolean,
    isSelected: Boolean,
    cover: String,
    name: String,
    artistName: String,
    album: String,
    modifier: Modifier = Modifier,
    showSortIcon: Boolean = false,
    showMoreIcon: Boolean = false,
    sortModifier: Modifier = Modifier,
    onMoreClick: () -> Unit = {},
    enableClick: Boolean = false,
    count: Int = 0,
    onClick: () -> Unit = {},
) {


    // Joins the non-blank parts with " - ". For example, artist "A" and album "B" give "A - B", a
    // blank artist gives "B", and both blank give an empty string. It is recomputed only when
    // artistName or album changes.
    val stringDescription = remember(artistName, album) {
        buildString {
            if (artistName.isNotBlank()) append(artistName)
            if (album.isNotBlank()) {
                if (artistName.isNotBlank()) append(" - ")
                append(album)
            }
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isSelectable) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // When enableClick is false the icon only shows the selection state and ignores
                // taps.
                val clickableModifier = if (enableClick) {
                    // 按钮
                    Modifier.debouncedClickable(onClick = remember(onClick) { { onClick() } })
                } else Modifier
                SelectableIcon(
                    selected = isSelected,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .then(clickableModifier),
                    false,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        RemoteImage(
            data = cover,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = R.mipmap.ic_file_type_music_big
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-filling weight lets a long title shrink and cut to one line, so the count
                // label stays right beside it and is not pushed off the row.
                BodyText(name, Modifier.weight(1f, false), maxLines = 1)
                // A count of zero or less hides the label, while a count of 3 shows "(3x)".
                if (count > 0) {
                    Spacer(modifier = Modifier.width(5.dp))
                    LabelMainText("(${count}x)")
                }
            }
            // An empty subtitle also drops the 3 dp spacer, so the title stays alone in the
            // column.
            if (stringDescription.isNotBlank()) {
                Spacer(modifier = Modifier.height(3.dp))
                LabelLightText(
                    text = stringDescription,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1
                )
            }
        }

        if (showSortIcon) {
            Spacer(modifier = Modifier.width(8.dp))
            // The caller's sortModifier comes first and the 16 dp size is applied after it.
            ImmutableImage(
                resId = R.mipmap.ic_move_sort,
                modifier = sortModifier.size(16.dp)
            )
        }
        if (showMoreIcon) {
            Spacer(modifier = Modifier.width(8.dp))
            // The more icon has its own debounced click, separate from onClick and from the
            // selection state.
            ImmutableImage(
                resId = R.mipmap.ic_vertical_more,
                modifier = Modifier
                    .size(16.dp)
                    .debouncedClickable(onClick = remember(onMoreClick) { { onMoreClick() } })
            )
        }
    }
}
