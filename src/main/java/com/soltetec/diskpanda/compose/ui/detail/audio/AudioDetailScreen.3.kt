package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.model.ImageLabel

// Filled chips for the tags already set; the close icon removes a tag.
@Composable
private fun RenderRemovableTags(tags: List<ImageLabel>, onRemove: (ImageLabel) -> Unit, scope: FlowRowScope) {
    // The FlowRowScope is passed in and entered with run, so each chip becomes a direct child of
    // the caller's FlowRow and wraps as its own item; an empty list adds nothing.
    scope.run {
        tags.forEach { label ->
            Row(
                modifier = Modifier
                    .background(FebTheme.colors.container, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = label.displayName,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                )
                // Keeps the label text 4dp from the 16dp action icon; only the icon, not the whole
                // chip, takes clicks.
                Spacer(modifier = Modifier.width(4.dp))
                // Keyed on both onRemove and label, so a new callback or a different tag rebuilds
                // the lambda instead of removing a stale tag; the clickable gets the same instance
                // while neither changes.
                val removeClick = remember(onRemove, label) { { onRemove(label) } }
                ImmutableImage(
                    resId = R.mipmap.ic_close,
                    modifier = Modifier.size(16.dp).clickable(onClick = removeClick),
                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                )
            }
        }
    }
}

// Outlined chips for tags that can be added; the add icon adds a tag.
@Composable
private fun RenderAddableTags(tags: List<ImageLabel>, onAdd: (ImageLabel) -> Unit, scope: FlowRowScope) {
    // Same scope pattern as the removable chips; only the border, in place of a filled background,
    // and the icon tell the two kinds apart.
    scope.run {
        tags.forEach { tag ->
            Row(
                modifier = Modifier
                    .border(1.dp, FebTheme.colors.container, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = tag.displayName,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Keyed on onAdd and tag for the same reason: the cached lambda must never add a
                // tag left over from an earlier list.
                val addClick = remember(onAdd, tag) { { onAdd(tag) } }
                ImmutableImage(
                    resId = R.mipmap.ic_add_action,
                    modifier = Modifier.size(16.dp).clickable(onClick = addClick),
                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                )
            }
        }
    }
}

/**
 * Small centered note in the tertiary text colour; the caller's modifier is applied to the Text
 * itself.
 */
@Composable
internal fun InfoText(message: String, modifier: Modifier = Modifier) {
    Text(
        text = message,
        modifier = modifier,
        color = FebTheme.colors.tertiaryText,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * The file's tags as removable chips followed by the suggested tags as addable chips, wrapping in
 * one flow row.
 */
@Composable
internal fun MusicTags(
    currentTags: List<ImageLabel>,
    maybeTags: List<ImageLabel>,
    onAdd: (ImageLabel) -> Unit,
    onDeleteTag: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RenderRemovableTags(currentTags, onDeleteTag, this)
        RenderAddableTags(maybeTags, onAdd, this)
    }
}
