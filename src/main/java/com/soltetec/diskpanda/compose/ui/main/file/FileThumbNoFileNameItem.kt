/*
 * Draws one square tile of a file grid. The file icon or thumbnail fills the tile. Over it sit
 * either corner tags plus a progress percentage, or, for non-picture files with no tag text, the
 * file name along the bottom edge. In select mode, only tiles whose share type is EMPTY stay
 * clickable and show a selection mark; every other tile is dimmed and gets a blank slot instead.
 * FileThumbNoFileNameItemHolder draws a shimmering square of the same shape for use while items
 * load.
 */
package com.soltetec.diskpanda.compose.ui.main.file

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

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.DefaultTextShadow as defaultTextShadow
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.FileTagText
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.utils.CommonUtils

@Composable
fun FileThumbNoFileNameItem(
    fid: String,
    selectMode: Boolean,
    selected: Boolean,
    filename: String,
    fileShareType: FileShareType,
    hasNew: Boolean,
    thumb: String,
    isFolder: Boolean,
    isShare: Boolean,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    itemClick: () -> Unit,
    longClick: () -> Unit,
    topEndText: String = "",
    topStartText: String = "",
    percentText: String = ""
) {
    // The enabled flag and the alpha use the same test, so a dimmed tile is always unclickable.
    // For example, selectMode true with a share type other than EMPTY gives enabled false and
    // alpha 0.5. With selectMode false, every tile is enabled at full opacity.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .combinedClickable(
                onClick = itemClick,
                onLongClick = longClick,
                enabled = !selectMode || fileShareType == FileShareType.EMPTY
            )
            .alpha(if (selectMode && fileShareType != FileShareType.EMPTY) 0.5f else 1f),
        contentAlignment = Alignment.Center
    ) {
        FileIcon(
            filename,
            fileShareType,
            hasNew,
            thumb,
            isFolder,
            isShare,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            true
        )
        // A single non-blank text among the three is enough to choose this overlay branch. In that
        // case the file name is not drawn at all, even for non-picture files.
        if (percentText.isNotBlank() || topStartText.isNotBlank() || topEndText.isNotBlank()) {
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(3.dp), contentAlignment = Alignment.TopStart
            ) {
                if (percentText.isNotBlank()) {
                    // isProgress is passed through as isComplete, and lastProgressTime is always
                    // empty here. The percentage sits in the bottom-end corner.
                    FileProgressPercent(
                        isComplete = isProgress,
                        progressPercent = percentText,
                        lastProgressTime = "",
                        modifier = Modifier.align(Alignment.BottomEnd)
                    )
                }
                // When the overlay is shown but topStartText is blank, for example when only
                // percentText is set, the top-start corner still shows the "--:--" placeholder.
                if (topStartText.isNotBlank()) {
                    FileTagText(text = topStartText, Modifier.align(Alignment.TopStart))
                }else{
                    FileTagText(text = "--:--", Modifier.align(Alignment.TopStart))
                }
                if (topEndText.isNotBlank()) {
                    FileTagText(text = topEndText, Modifier.align(Alignment.TopEnd))
                }
            }
        }else if(!CommonUtils.isPicFile(filename)){
            // Because softWrap is false, the name does not wrap at the tile width. A long name is
            // clipped on one line instead of filling the two lines that maxLines allows.
            Text(
                filename, modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .align(Alignment.BottomStart),
                color = colorResource(id = R.color.white),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                softWrap = false,
                style = TextStyle(
                    shadow = defaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        if (selectMode) {
            Box(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp)
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.Center
            ) {
                // The 16dp spacer for non-EMPTY items keeps the same padded slot as the selection
                // icon, so the corner layout does not shift between tiles.
                if (fileShareType == FileShareType.EMPTY) {
                    ImmutableImage(
                        resId = if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                        modifier = Modifier.size(16.dp)
                    )
                } else {
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}

@Composable
fun FileThumbNoFileNameItemHolder(modifier: Modifier = Modifier) {
    // The 1:1 aspect ratio matches the real tile, so placeholder cells line up with loaded cells
    // in the same grid.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .shimmerPlaceholder(true)
    )
}

@Preview(showBackground = true)
@Composable
private fun FileThumbNoFileNameItemPreview() {
    FebTheme(false) {

    }
}
