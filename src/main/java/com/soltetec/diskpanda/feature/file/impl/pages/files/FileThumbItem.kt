/*
 * Draws one grid cell for a file: a square icon area with optional corner tags, the name centred
 * below on up to two lines, an optional progress block, and a bottom row with download status and
 * a "more" button. When `selected` is true the cell is in selection mode. Only EMPTY share types
 * stay clickable and show a check indicator. Every other type is dimmed, and spacers of the same
 * size keep it aligned with its neighbours. `FileThumbItemHolder` draws a shimmering skeleton with
 * the same icon and text geometry for loading, and the previews render a checked cell in light and
 * dark themes.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DownloadStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * `selected` switches the whole cell into selection-mode layout and click rules, while `isChecked`
 * only chooses which indicator image an EMPTY item shows in that mode.
 */
@Composable
fun FileThumbItem(
    selected: Boolean,  //是否被选择状态
    fid: String, //文件id
    isChecked: Boolean,//文件是否被选中
    filename: String,  //文件名
    fileShareType: FileShareType,   //类型
    isFolder: Boolean,
    thumb: String,
    hasImage: Boolean,
    downloadState: Int,
    isOffline: Boolean,
    isFavorite: Boolean,
    itemClick: () -> Unit,
    itemLongClick: () -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    topTag: String = "",
    bottomTag: String = "",
    progressTitle: String = "",
    progressSubtitle: String = "",
    showMore: Boolean = true
) {
    val sharedTransitionScope = LocalSharedTransitionScope.current
    // The click gate and the alpha use the same test, so a cell that ignores taps is also drawn
    // faded. For example, `selected` = true with a non-EMPTY type gives enabled = false and alpha
    // 0.5, while `selected` = false gives enabled = true and alpha 1 for any type.
    Column(
        modifier = modifier
            .combinedClickable(
                //选择模式下只有 EMPTY 类型可点击
                enabled = !selected || fileShareType == FileShareType.EMPTY,
                onLongClick = itemLongClick,
                onClick = itemClick
            )
            .alpha(if (selected && fileShareType != FileShareType.EMPTY) 0.5f else 1f)
    ) {
        // In selection mode, a 16dp indicator and a 12dp gap are stacked above the icon.
        if (selected) {
            if (fileShareType == FileShareType.EMPTY) {
                ImmutableImage(
                    if (isChecked) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                    Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.size(12.dp))
            } else {
                // Non-EMPTY items get 16dp + 12dp of blank space, the same 28dp as the indicator
                // plus its gap. This keeps their icons level with checkable items in the same grid
                // row.
                Spacer(modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.size(12.dp))
            }
        }
        // `aspectRatio(1f)` after `fillMaxWidth` makes the height equal to the column width, so
        // every icon area is square.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f)
        ) {
            FileIcon(
                filename,
                fileShareType,
                isFolder,
                thumb,
                isOffline,
                isFavorite,
                Modifier.fillMaxSize(),
                true
            )//自定义的文件icon
            // isNotBlank means a tag of only whitespace is not drawn. The bottom tag sits top-left
            // and the top tag top-right, drawn over the icon.
            if (bottomTag.isNotBlank()) {
                FileTagText(bottomTag, Modifier.align(Alignment.TopStart))
            }
            if (topTag.isNotBlank()) {
                FileTagText(topTag, Modifier.align(Alignment.TopEnd))
            }
        }
        Spacer(
            modifier = Modifier.height(
                10.dp
            )
        )
        // The inline id "image" must match the key in `inlineContent` below, or that slot stays
        // empty. With `hasImage`, "a.jpg" becomes [image] followed by two spaces and "a.jpg".
        val annotatedString = buildAnnotatedString {
            if (hasImage) {
                appendInlineContent("image")
                append("  $filename")
            } else {
                append(filename)
            }
        }

        // The placeholder is sized in sp, so the 16sp marker scales with the user's font size like
        // the 14sp text beside it, and it is vertically centred on the text line.
        val inlineContent = mapOf(
            "image" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    PlaceholderVerticalAlign.TextCenter
                )
            ) {
                ImmutableImage(R.mipmap.ic_image, Modifier.fillMaxSize())
            }
        )

        // Names longer than two lines are cut with an ellipsis at the end of the second line.
        Text(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(1f),
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent
        )
        // Only a non-blank subtitle shows the progress block; `showProgress` or `progressTitle`
        // alone show nothing. The 10dp spacer is inside the check, so no gap is left when the
        // block is absent.
        if (progressSubtitle.isNotBlank()) {
            Spacer(modifier = Modifier.height(10.dp))
            FileProgress(
                showProgress,
                progressSubtitle,
                progressTitle,
                "",
                "",
                Modifier.align(Alignment.CenterHorizontally)
            )//自定义文件 进度 组件
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A `downloadState` of 0 hides the status. A value of 1 passes true, and any other
            // non-zero value, such as the preview's -1, passes false.
            if (downloadState != 0) {
                DownloadStatus(downloadState == 1, Modifier.size(16.dp))
                // This 5dp gap is added even when `showMore` is false and nothing follows it.
                Spacer(modifier = Modifier.size(5.dp))
            }
            // The icon has its own `clickable`, which stays enabled even when the column's click
            // is disabled in selection mode.
            if (showMore) {
                ImmutableImage(
                    R.mipmap.ic_horizontal_more,
                    Modifier
                        .size(18.dp)
                        .clickable(onClick = moreClick)
                )
            }
        }
    }
}

/**
 * Loading skeleton that copies `FileThumbItem`'s square icon, 10dp gap and 14sp two-line text
 * slot, so swapping it for real items does not shift the grid. It has no selection, progress or
 * bottom row.
 */
@Composable
fun FileThumbItemHolder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f)
        ) {
            // Fixed arguments give `FileIcon` a neutral look; the shimmer modifier draws over it.
            FileIcon(
                "File name",
                FileShareType.EMPTY,
                false,
                "",
                false,
                false,
                Modifier
                    .shimmerPlaceholder(true)//占位
                    .fillMaxSize(),
                true
            )
        }
        Spacer(
            modifier = Modifier.height(
                10.dp
            )
        )
        // A fixed name gives the shimmering text a realistic single-line height.
        val annotatedString = buildAnnotatedString {
            append("File name")
        }

        val inlineContent = mapOf(
            "image" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    PlaceholderVerticalAlign.TextCenter
                )
            ) {
                ImmutableImage(R.mipmap.ic_image, Modifier.fillMaxSize())
            }
        )

        Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth(1f)
                .shimmerPlaceholder(true),//占位
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent
        )

        Spacer(
            modifier = Modifier
                .height(
                    10.dp
                )
        )
    }
}

/**
 * Two previews render the same cell in the light theme and, through `UI_MODE_NIGHT_YES`, the dark
 * theme.
 */
@Preview(name = "light", group = "File", showBackground = true)
@Preview(
    name = "dark", group = "File",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun FileThumbItemPreview() {
    FebTheme() {
        // `selected`, EMPTY and `isChecked` together show the checked indicator on a fully opaque,
        // clickable cell. `downloadState` -1 draws the status with false.
        FileThumbItem(
            selected = true,
            fid = "1",
            isChecked = true,
            filename = "file1",
            fileShareType = FileShareType.EMPTY,
            isFolder = false,
            thumb = "",
            hasImage = false,
            downloadState = -1,
            isOffline = false,
            isFavorite = false,
            itemClick = { },
            itemLongClick = { },
            moreClick = { },
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}
