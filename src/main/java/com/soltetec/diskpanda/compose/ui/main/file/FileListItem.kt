/*
 * Draws one row of a file list, along with a shimmer placeholder row of the same shape for loading
 * states. The row is a selection marker shown only in select mode, a 64dp file icon, a weighted
 * column holding the name, metadata, optional transfer progress and remark, and trailing download,
 * favourite and more icons. In select mode, only items whose share type is EMPTY stay clickable
 * and fully opaque. Every other item is dimmed to half alpha and gets a blank spacer where the
 * checkbox would be.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadStatus
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.compose.util.FilenameSharedElementKey
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * The caller supplies all data and callbacks, and the row keeps no state of its own. A
 * downloadStatus of 0 shows no indicator, 1 passes true to DownloadStatus, and any other value
 * passes false.
 */
@Composable
fun FileListItem(
    selectMode: Boolean,
    fid: String,
    checked: Boolean,
    filename: String,
    fileShareType: FileShareType,
    isFolder: Boolean,
    thumb: String,
    time: String,
    size: String,
    remark: String,
    collected: Boolean,
    downloadStatus: Int,
    thumbCached: Boolean,
    isCompact: Boolean,
    itemClick: () -> Unit,
    itemLongClick: () -> Unit,
    onMoreClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    isTransferring: Boolean = false,
    speed: String = "",
    remaining: String = "",
    percent: String = "",
    status: String = "",
    sharedElement: Boolean = true
) {
    // When sharedElement is true, both composition locals must be provided, because the !!
    // operator throws on null. The filename is keyed by fid so that the same file's name can
    // animate across navigation.
    val sharedModifier = when (sharedElement) {
        true -> with(LocalSharedTransitionScope.current!!) {
            Modifier.sharedElement(
                rememberSharedContentState(FilenameSharedElementKey(fid)),
                LocalNavAnimatedVisibilityScope.current!!
            )
        }
        else -> Modifier
    }
    // The enabled flag and the alpha use the same predicate. For example, with selectMode true and
    // a type other than EMPTY, clicks are disabled and alpha is 0.5. With selectMode false, every
    // row is enabled at alpha 1.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                enabled = !selectMode ||
                        fileShareType == FileShareType.EMPTY,
                onLongClick = itemLongClick,
                onClick = itemClick
            )
            .alpha(if (selectMode && fileShareType != FileShareType.EMPTY) 0.5f else 1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp marker or the 16dp spacer keeps filenames aligned between selectable and
        // non-selectable rows.
        if (selectMode) {
            if (fileShareType == FileShareType.EMPTY) {
                ImmutableImage(
                    if (checked) R.mipmap.ic_blue_right
                    else R.mipmap.ic_circle_selected, Modifier.size(16.dp)
                )
            } else Spacer(Modifier.size(16.dp))
            Spacer(Modifier.width(12.dp))
        }
        FileIcon(
            filename,
            fileShareType,
            isFolder,
            thumb,
            thumbCached,
            isCompact,
            Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives this column the leftover width, which pushes the trailing icons to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                filename,
                sharedModifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Compact and folder rows show only the time. Other rows show "time · size", or just
            // the size when the time is blank. For example, a blank time with size "3 MB" renders
            // "3 MB".
            if (isCompact || isFolder)
                LabelLightText(text = time)
            else {
                if (time.isNotBlank())
                    LabelLightText(text = "$time · $size")
                else LabelLightText(text = size)
            }
            // The progress line appears only when status, speed or remaining has text. A non-blank
            // percent on its own does not show it.
            if (status.isNotBlank() || speed.isNotBlank() || remaining.isNotBlank()) {
                Spacer(Modifier.height(3.dp))
                FileProgress(
                    isTransferring,
                    status,
                    percent,
                    speed,
                    remaining,
                    Modifier.fillMaxWidth()
                )
            }
            // The remark is drawn as a small rounded chip and is skipped entirely when the remark
            // is blank.
            if (remark.isNotBlank()) {
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(3.dp))
                        .background(FebTheme.colors.container)
                        .padding(vertical = 2.dp, horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImmutableImage(R.mipmap.ic_remark, Modifier.size(10.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = remark,
                        color = FebTheme.colors.onContainer,
                        fontSize = 10.sp,
                        lineHeight = 10.sp,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The download indicator and the favourite icon each take 16dp only when present, so the
        // space after the column shrinks when they are absent.
        if (downloadStatus != 0)
            DownloadStatus(downloadStatus == 1, Modifier.size(16.dp))
        if (collected) {
            ImmutableImage(R.mipmap.ic_collect_file, Modifier.size(16.dp))
        }
        // This 5dp gap is always added, even when no trailing icon follows it.
        Spacer(modifier = Modifier.width(5.dp))
        // The more button appears only when a callback is given. Its click handler sits on the
        // 20dp icon itself, separate from the row's own click and long-click.
        onMoreClick?.let {
            ImmutableImage(
                R.mipmap.ic_vertical_more,
                Modifier
                    .size(20.dp)
                    .clickable(onClick = it)
            )
        }
    }
}

/**
 * This placeholder mirrors FileListItem's icon and text layout without the checkbox, progress,
 * remark or trailing icons. It uses fixed dummy strings so the shimmer bars take on realistic text
 * widths.
 */
@Composable
fun FileListItemPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is built as a folder with an empty name and thumb, so it needs no file-specific
        // data while the shimmer covers it.
        FileIcon(
            "",
            FileShareType.EMPTY,
            true,
            "",
            false,
            false,
            Modifier
                .size(64.dp)
                .shimmerPlaceholder(true)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                text = "File name File name File name File name ",
                Modifier
                    .fillMaxWidth()
                    .shimmerPlaceholder(true)
            )
            Spacer(modifier = Modifier.height(4.dp))
            LabelLightText(
                text = "File name File name",
                Modifier.shimmerPlaceholder(true)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FileListItemPreview() = FebTheme {

}
