/*
 * Draws one square grid cell for a file with no separate name row. The file icon fills the cell,
 * and either the filename or a layer of progress and tag badges is laid over it. A single
 * condition on isSelected and fileShareType both disables input and halves opacity, and a
 * selection mark is drawn in the top-left corner. A square shimmer holder of the same shape is
 * also provided.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.DefaultTextShadow as defaultTextShadow
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
fun FileThumbNoFileNameItem(
    fid: String,
    isSelected: Boolean,
    isBlueRight: Boolean,
    filename: String,
    fileShareType: FileShareType,
    isOffline: Boolean,
    thumb: String,
    isShared: Boolean,
    isLocked: Boolean,
    modifier: Modifier = Modifier,
    progressEnabled: Boolean = false,
    itemClick: () -> Unit,
    longClick: () -> Unit,
    topTag: String = "",
    bottomTag: String = "",
    progressPercent: String = "",
) {
    // Clicks stay enabled unless the item is selected and its share type is not EMPTY. For
    // example, isSelected true with a non-EMPTY type gives enabled false, and the alpha below
    // becomes 0.5 for the same case, so a dimmed cell never responds to taps or long presses.
    val enabled = (!isSelected || fileShareType == FileShareType.EMPTY)
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .combinedClickable(
                enabled = enabled,
                onLongClick = longClick,
                onClick = itemClick
            )
            .alpha(if (isSelected && fileShareType != FileShareType.EMPTY) 0.5f else 1f),
        contentAlignment = Alignment.Center
    ) {
        // The icon gets full width and a 1:1 ratio so it covers the square cell; later Box
        // children, such as text, badges and the selection mark, are drawn on top of it.
        FileIcon(
            filename,
            fileShareType,
            isOffline,
            thumb,
            isShared,
            isLocked,
            Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f),
            true
        )
        // isBlank treats whitespace-only strings as absent, so a tag of spaces counts as none. If
        // any one of the three is non-blank, the badge layer replaces the filename entirely.
        if (progressPercent.isBlank() && bottomTag.isBlank() && topTag.isBlank()) {
            // Without any tag, non-image files show their name over the icon
            if (filename.isPicFile().not()) {
                // Up to two lines of 10sp white shadowed text, pinned to the bottom of the cell;
                // font padding is dropped to keep the text tight to that edge.
                Text(
                    text = filename,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(5.dp)
                        .align(Alignment.BottomStart),
                    color = colorResource(R.color.white),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = TextStyle(
                        shadow = defaultTextShadow,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        } else {
            // Insets the badges 3dp from the cell edges so each corner alignment below sits just
            // inside the border.
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(3.dp)
            ) {
                if (progressPercent.isNotBlank()) {
                    // Passes an empty string as the third argument, where FileProgress passes
                    // lastProgressTime.
                    FileProgressPercent(
                        progressEnabled,
                        progressPercent,
                        "",
                        Modifier.align(Alignment.BottomEnd)
                    )
                }
                if (bottomTag.isNotBlank()) {
                    FileTagText(
                        bottomTag,
                        Modifier.align(Alignment.TopStart)
                    )
                } else {
                    // With progress or a top tag but no bottom tag, the top-left corner still
                    // shows a --:-- placeholder, so that corner is filled whenever the badge layer
                    // is drawn.
                    FileTagText(
                        "--:--",
                        Modifier.align(Alignment.TopStart)
                    )
                }
                if (topTag.isNotBlank()) {
                    FileTagText(
                        topTag,
                        Modifier.align(Alignment.TopEnd)
                    )
                }
            }
        }

        // Drawn after the icon and badges, so the mark sits above them and can overlap the
        // top-left bottom-tag badge.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp)
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.Center
            ) {
                when (fileShareType) {
                    FileShareType.EMPTY -> {
                        ImmutableImage(
                            if (isBlueRight) R.mipmap.ic_blue_right
                            else R.mipmap.ic_circle_selected,
                            Modifier.size(16.dp)
                        )
                    }
                    else -> {
                        // For non-EMPTY share types no mark is drawn, but a 16dp spacer keeps the
                        // same footprint as the mark.
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                }
            }
        }

    }
}

@Composable
fun FileThumbNoFileNameItemHolder(
    modifier: Modifier = Modifier,
) {
    // Uses the same 1:1 aspect ratio as FileThumbNoFileNameItem, so a holder takes the size of the
    // cell it stands in for.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .shimmerPlaceholder(true),
    )
}

@Preview
@Composable
private fun FileThumbNoFileNameItemPreview() {
    FebTheme {
        // Only required arguments are set, so all tags are blank and the preview takes the
        // filename branch.
        FileThumbNoFileNameItem(
            fid = "",
            isSelected = false,
            isBlueRight = false,
            filename = "",
            fileShareType = FileShareType.EMPTY,
            isOffline = false,
            thumb = "",
            isShared = false,
            isLocked = false,
            itemClick = {},
            longClick = {},
        )
    }
}
