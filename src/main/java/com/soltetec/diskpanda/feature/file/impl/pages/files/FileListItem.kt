/*
 * Renders one row of a file list in Jetpack Compose, plus a shimmer skeleton of the same layout to
 * show while data loads. FileListItem takes plain values and callbacks rather than a model object.
 * From those flags it decides what the row shows: a selection mark, the icon, the name, a time and
 * size line, an optional progress block, a remark chip, download and collected markers, and a
 * "more" button. Whether a row is clickable and how opaque it is depend on selectMode and
 * fileShareType together.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.FileShareType.EMPTY
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * Lays out the row left to right as an optional selection column, a 64dp FileIcon, a weighted text
 * column and trailing markers. Because the text column takes weight 1f, the trailing icons stay
 * pinned to the right edge however long the filename is.
 */
@Composable
fun FileListItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    /**多选状态*/
    selectMode: Boolean,

    fid: String,
    selected: Boolean,

    filename: String,
    fileShareType: FileShareType,
    isFolder: Boolean,
    thumb: String,

    time: String,
    size: String,
    remark: String,
    collected: Boolean,

    downloadState: Int,

    isLoading: Boolean,
    isActive: Boolean,

    itemClick: () -> Unit,
    itemLongClick: () -> Unit,
    moreClick: (() -> Unit)?,

    modifier: Modifier = Modifier,

    inProgress: Boolean = false,
    progressText: String = "",
    progressSpeed: String = "",
    progressValue: String = "",
    progressExtra: String = "",
    onLongClick: (() -> Unit)? = null,
) {
    // Only items whose fileShareType is EMPTY stay interactive in select mode. For example, with
    // selectMode true and a non-EMPTY share type, both tap and long-press are disabled and the
    // whole row is drawn at alpha 0.5. Outside select mode every row is enabled at full opacity.
    val itemModifier = modifier
        .fillMaxWidth()
        .combinedClickable(
            enabled = !(selectMode && fileShareType != EMPTY),
            onLongClick = itemLongClick,
            onClick = itemClick
        )
        .alpha(
            if (selectMode && fileShareType != EMPTY) 0.5f else 1f
        )

    Row(
        modifier = itemModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selectMode) {
            // The selection mark is drawn only for EMPTY items. Other items get a blank 16dp
            // spacer instead, so their file icons still line up with the selectable rows.
            if (fileShareType == EMPTY) {
                // Tapping the mark itself calls onLongClick, not itemClick or itemLongClick. When
                // onLongClick is null the image has no click handler, and a tap on it falls
                // through to the row's own combinedClickable.
                ImmutableImage(
                    if (selected)
                        R.mipmap.ic_blue_right
                    else
                        R.mipmap.ic_circle_selected,
                    Modifier
                        .size(16.dp)
                        .then(
                            if (onLongClick != null) Modifier.clickable(onClick = onLongClick)
                            else Modifier
                        )
                )
            } else {
                Spacer(Modifier.size(16.dp))
            }
            Spacer(Modifier.width(12.dp))
        }

        FileIcon(
            filename,
            fileShareType,
            isFolder,
            thumb,
            isLoading,
            isActive,
            Modifier.size(64.dp)
        )
        Spacer(Modifier.width(10.dp))

        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                text = filename,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(4.dp))
            // Active items and folders show only the time. A file shows time and size joined by a
            // middle dot, for example time "10:30" and size "2 MB" give "10:30 · 2 MB". If the
            // time is blank, the size is shown alone.
            if (isActive || isFolder) {
                LabelLightText(time)
            } else {
                if (time.isNotBlank()) {
                    LabelLightText("$time · $size")
                } else {
                    LabelLightText(size)
                }
            }
            // The progress block appears when any of extra, text or speed is non-blank. A
            // non-blank progressValue on its own does not trigger it.
            if (
                progressExtra.isNotBlank()
                || progressText.isNotBlank()
                || progressSpeed.isNotBlank()
            ) {
                Spacer(Modifier.height(3.dp))
                FileProgress(
                    inProgress,
                    progressExtra,
                    progressValue,
                    progressText,
                    progressSpeed,
                    Modifier.fillMaxWidth()
                )
            }

            if (remark.isNotBlank()) {
                Spacer(Modifier.height(5.dp))
                // The remark is shown as a rounded chip on the container color, with a 10dp icon
                // and 10sp text whose line height matches its font size.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container, RoundedCornerShape(3.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImmutableImage(
                        R.mipmap.ic_remark,
                        Modifier.size(10.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        remark,
                        color = FebTheme.colors.onContainer,
                        fontSize = 10.sp,
                        lineHeight = 10.sp
                    )
                }
            }
        }
        Spacer(Modifier.width(12.dp))

        // A downloadState of 0 hides the status icon. A value of 1 passes true to DownloadStatus,
        // and any other non-zero value passes false.
        if (downloadState != 0) {
            DownloadStatus(
                downloadState == 1,
                Modifier.size(16.dp)
            )
        }

        if (collected)
            ImmutableImage(
                R.mipmap.ic_collect_file,
                Modifier.size(16.dp)
            )

        Spacer(Modifier.width(5.dp))

        // The overflow button is drawn only when a moreClick callback is supplied. It has its own
        // click target, separate from the row's click.
        if (moreClick != null)
            ImmutableImage(
                R.mipmap.ic_vertical_more,
                Modifier
                    .size(20.dp)
                    .clickable(onClick = moreClick)
            )
    }
}

/**
 * Mirrors FileListItem's icon and text column spacing, so the skeleton occupies the same space as
 * a real row. The filler strings exist only to give the shimmer blocks a realistic width.
 */
@Composable
fun FileListItemPlaceholder(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws the icon as an EMPTY-share folder with blank name and thumb, so FileIcon has valid
        // input beneath the shimmer overlay.
        FileIcon(
            "",
            EMPTY,
            true,
            "",
            false,
            false,
            Modifier
                .size(64.dp)
                .shimmerPlaceholder(true)
        )
        Spacer(Modifier.width(10.dp))

        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                "File name File name File name File name ",
                Modifier
                    .fillMaxWidth()
                    .shimmerPlaceholder(true)
            )
            Spacer(Modifier.height(4.dp))
            LabelLightText(
                "File name File name",
                Modifier.shimmerPlaceholder(true)
            )
        }
    }
}

@Composable
@Preview("file list item")
private fun FileListItemPreview() {
    FebTheme {

    }
}
