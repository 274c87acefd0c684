/*
 * Renders one file or folder as a grid cell: an optional selection marker, a square icon with
 * corner tags, a centred two-line name, an optional progress block, and a bottom row with download
 * status and a "more" button. The caller supplies all state and the click callbacks, and the
 * composable only reads them. In select mode, items whose share type is not EMPTY are dimmed and
 * ignore clicks. FileThumbItemHolder repeats the same column layout with fixed text and a shimmer
 * effect, so it can stand in for a cell while data is not yet available.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.FileTagText
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadStatus
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer

@Composable
fun FileThumbItem(
    selectMode: Boolean,
    fid: String,
    isChecked: Boolean,
    filename: String,
    fileShareType: FileShareType,
    isFolder: Boolean,
    thumb: String,
    hasInlineImage: Boolean,
    downloadStatus: Int,
    isStarred: Boolean,
    isOffline: Boolean,
    itemClick: () -> Unit,
    itemLongClick: () -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    topEndTag: String = "",
    topStartTag: String = "",
    progressSpeed: String = "",
    progressPercent: String = "",
    showMore: Boolean = true,
) {
    // Clicks are enabled only outside select mode or for EMPTY share types, and the alpha uses the
    // opposite test. For example, selectMode=true with a non-EMPTY type gives clicks disabled and
    // 0.5 alpha. Every other combination stays fully opaque and clickable.
    Column(
        modifier = modifier
            .combinedClickable(
                enabled = !selectMode || fileShareType == FileShareType.EMPTY,
                onLongClick = itemLongClick,
                onClick = itemClick
            )
            .alpha(if (selectMode && fileShareType != FileShareType.EMPTY) 0.5f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Outside select mode nothing is drawn here, so the icon starts at the top of the cell.
        if (selectMode) {
            if (fileShareType == FileShareType.EMPTY) {
                // A checked item shows the blue tick and an unchecked one shows the empty circle.
                ImmutableImage(
                    if (isChecked)
                        R.mipmap.ic_blue_right
                    else R.mipmap.ic_circle_selected,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                // Reserves the same 16dp plus 12dp of height as the selectable branch, so dimmed
                // and selectable cells in one row keep their icons aligned.
                Spacer(modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // The aspect ratio of 1 makes the icon area a square as wide as the cell.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is drawn first, so the tags are composed on top of the full-size FileIcon
            // within the Box.
            FileIcon(
                filename,
                fileShareType,
                isFolder,
                thumb,
                isStarred,
                isOffline,
                Modifier.fillMaxSize(),
                true
            )
            // isNotBlank hides the tag for both an empty string and whitespace such as " ".
            if (topStartTag.isNotBlank())
                FileTagText(
                    text = topStartTag,
                    modifier = Modifier.align(Alignment.TopStart)
                )
            if (topEndTag.isNotBlank())
                FileTagText(
                    text = topEndTag,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // With hasInlineImage the text becomes the "image" placeholder, two spaces, then the name.
        // For example, "a.pdf" turns into [image]"  a.pdf". Without it, the plain name is used.
        val txt = AnnotatedString.Builder().apply {
            if (hasInlineImage) {
                appendInlineContent("image")
                append("  $filename")
            } else {
                append(filename)
            }
        }.toAnnotatedString()
        // The "image" key must match the id passed to appendInlineContent above, or the
        // placeholder is not laid out. It reserves a 16sp square, vertically centred on the text
        // line.
        val inlineContent = mapOf(
            "image" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
            })
        // Long names wrap to at most two lines and end with an ellipsis.
        Text(
            color = FebTheme.colors.primaryText,
            text = txt,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent
        )
        // The progress block and its spacer appear only when progressPercent is non-blank.
        // showProgress alone does not show it.
        if (progressPercent.isNotBlank()) {
            Spacer(modifier = Modifier.height(10.dp))
            FileProgress(
                isComplete = showProgress,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                lastProgressTime = progressPercent,
                progressPercent = progressSpeed,
                quality = "",
                duration = ""
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A value of 0 hides the indicator, 1 shows it as completed, and any other value shows
            // it as not completed. The 5dp gap follows it only when it is shown.
            if (downloadStatus != 0) {
                DownloadStatus(
                    isCompleted = downloadStatus == 1,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            // This clickable is separate from the column's combinedClickable, so its enabled state
            // does not depend on the select-mode test above.
            if (showMore) {
                ImmutableImage(
                    resId = R.mipmap.ic_horizontal_more,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(onClick = moreClick)
                )
            }
        }
    }
}

/**
 * The preview uses a non-select, EMPTY-share item with no tags or progress, wrapped in FebTheme so
 * the theme colours resolve.
 */
@Preview(showBackground = true)
@Composable
private fun FileThumbItemPreview() {
    FebTheme {
        FileThumbItem(
            selectMode = false,
            fid = "File name",
            isChecked = false,
            filename = "Sample File name",
            fileShareType = FileShareType.EMPTY,
            isFolder = false,
            thumb = "",
            hasInlineImage = false,
            downloadStatus = 0,
            isStarred = false,
            isOffline = true,
            itemClick = {},
            itemLongClick = {},
            moreClick = {},
        )
    }
}

/**
 * Loading skeleton that copies FileThumbItem's icon square, name text and spacing, so the grid
 * does not shift when real items replace it.
 */
@Composable
fun FileThumbItemHolder(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // shimmerPlaceholder(true) is applied before fillMaxSize, so the shimmer covers the
            // whole square icon area.
            FileIcon(
                "File name",
                FileShareType.EMPTY,
                false,
                "",
                false,
                false,
                isBig = true,
                modifier = Modifier
                    .shimmerPlaceholder(true)
                    .fillMaxSize()
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Fixed sample text gives the shimmer a text-shaped area, sized like a real one-line name.
        val txt = AnnotatedString.Builder().apply {
            append("File name")
        }.toAnnotatedString()
        val inlineContent = mapOf(
            "image" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
            })
        Text(
            color = FebTheme.colors.primaryText,
            text = txt,
            modifier = Modifier
                .fillMaxWidth()
                .shimmerPlaceholder(true),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent
        )
        // The trailing 10dp matches the spacer that precedes the bottom row in FileThumbItem.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
