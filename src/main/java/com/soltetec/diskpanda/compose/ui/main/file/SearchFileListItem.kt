/*
 * Draws one row of a file search result: an optional selection marker, the file icon, the name,
 * the time and size line, optional progress, the path, an optional remark chip, and trailing
 * status icons with a "more" button. In select mode, rows whose share type is not EMPTY lose their
 * row click, are dimmed to half opacity and get blank space where the marker would be. Rows that
 * are EMPTY keep their click and show a checked or unchecked marker. The filename joins a
 * shared-element transition keyed by fid, so an ancestor must provide both the shared transition
 * scope and the animated visibility scope locals.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadStatus
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.compose.util.FilenameSharedElementKey

@Composable
@Preview(showBackground = true)
private fun FileListItemPreview() {
    FebTheme {

    }
}

@Composable
fun SearchFileListItem(
    selectMode: Boolean,
    fid: String,
    selected: Boolean,
    filename: String,
    fileShareType: FileShareType,
    isDir: Boolean,
    thumb: String,
    time: String,
    size: String,
    remark: String,
    isCollected: Boolean,
    downloadStatus: Int,
    isShared: Boolean,
    isSharedFolder: Boolean,
    itemClick: () -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    inProgress: Boolean = false,
    path: String,
    progress: String? = "",
    progressDetail: String? = "",
    progressSpeed: String? = "",
    progressEta: String? = ""
) {
    // The non-null assertion throws if no ancestor supplies a shared transition scope, so this
    // item only works inside a provider of LocalSharedTransitionScope.
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = !selectMode || fileShareType == FileShareType.EMPTY) {
                itemClick()
            }
            .alpha(if (selectMode && fileShareType != FileShareType.EMPTY) 0.5f else 1f)
    ) {
        if (selectMode) {
            if (fileShareType == FileShareType.EMPTY) {
                ImmutableImage(
                    if (selected) R.mipmap.ic_blue_right
                    else R.mipmap.ic_circle_selected,
                    Modifier.size(16.dp)
                )
                Spacer(Modifier.width(12.dp))
            } else {
                // This 16dp space plus the 12dp gap equal the marker and its gap, so icons stay
                // aligned with the selectable rows.
                Spacer(Modifier.size(16.dp))
                Spacer(Modifier.width(12.dp))
            }
        }
        FileIcon(filename, fileShareType, isDir, thumb, isShared, isSharedFolder, Modifier.size(64.dp))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            BodyText(
                filename,
                with(sharedTransitionScope) {
                    // The key is built from fid, so a filename on another screen with the same key
                    // animates into this one. This also needs LocalNavAnimatedVisibilityScope,
                    // which throws when absent.
                    Modifier
                        .sharedElement(
                            rememberSharedContentState(
                                key = FilenameSharedElementKey(fid)
                            ),
                            LocalNavAnimatedVisibilityScope.current!!
                        )
                        .fillMaxWidth()
                }
            )
            Spacer(Modifier.height(4.dp))
            // Folders show only the time. For files with time "10:30" and size "2 MB" the line
            // reads "10:30 · 2 MB", and with a blank time it shows just "2 MB".
            if (isSharedFolder || isDir) {
                LabelLightText(time)
            } else {
                if (time.isNotBlank()) {
                    LabelLightText("$time · $size")
                }
                else LabelLightText(size)
            }
            // The block appears when eta, progress or detail is non-blank. A speed value on its
            // own does not show it, and null values become empty strings before FileProgress gets
            // them.
            if (!progressEta.isNullOrBlank() || !progress.isNullOrBlank() || !progressDetail.isNullOrBlank()) {
                Spacer(Modifier.height(3.dp))
                FileProgress(
                    inProgress,
                    progressEta.orEmpty(),
                    progressSpeed.orEmpty(),
                    progress.orEmpty(),
                    progressDetail.orEmpty(),
                    Modifier.fillMaxWidth()
                )
            }
            Spacer(Modifier.height(3.dp))
            // The path is cut to a single line so long paths do not push the row taller.
            LabelLightText(path, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            // The remark chip only appears for a non-blank remark.
            if (remark.isNotBlank()) {
                Spacer(Modifier.height(5.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = FebTheme.colors.container,
                            shape = RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    ImmutableImage(
                        R.mipmap.ic_remark,
                        Modifier.size(10.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        remark,
                        fontSize = 10.sp,
                        lineHeight = 10.sp,
                        color = FebTheme.colors.onContainer
                    )
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        // A status of 0 hides the indicator, 1 passes true, and any other non-zero value passes
        // false.
        if (downloadStatus != 0) {
            DownloadStatus(downloadStatus == 1, Modifier.size(16.dp))
        }
        if (isCollected) {
            ImmutableImage(
                R.mipmap.ic_collect_file,
                Modifier.size(16.dp)
            )
        }
        Spacer(Modifier.width(5.dp))
        // This icon has its own click, which is not gated by selectMode, so moreClick still fires
        // on rows whose row click is disabled.
        ImmutableImage(
            R.mipmap.ic_vertical_more,
            Modifier
                .size(20.dp)
                .clickable {
                    moreClick()
                }
        )
    }
}
