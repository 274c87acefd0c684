/*
 * Renders the tappable panel laid over the bottom of a video preview, stacking a divider, file
 * name, time and size line, progress strip and optional remark on a gradient that fades from
 * transparent into the dialog background. Before layout, the composable derives two strings: the
 * time and size line from buildVideoBrowseTimeSizeLine, and a duration for FileProgress.
 * buildVideoBrowseTimeSizeLine is a plain function, so it can be called outside composition.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.media.impl.components.FileProgress
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Video bottom gradient panel:
 * divider -> file name -> time+size -> file progress -> remark.
 *
 * - Background uses [com.soltetec.diskpanda.core.designsystem.ColorScheme.dialogBackground].
 * - Tapping the panel invokes [onDetailClick].
 */
@Composable
fun VideoBrowseBottomPanel(
    file: FilePreviewModel,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This comes back empty when neither a time nor a size can be found, and the label further
    // down is then skipped.
    val timeSize = buildVideoBrowseTimeSizeLine(file)
    // runtime is in seconds; fall back to the preformatted duration when it is missing
    val durationText =
        if (file.runtime != 0L) stringForTime(file.runtime * 1000) else file.durationFormat.orEmpty()
    val colors = FebTheme.colors
    // The clickable comes before background and padding, so the whole gradient area, including the
    // 30dp bottom padding, responds to taps. The three gradient stops are spread evenly:
    // transparent at the top, 92% opaque in the middle and fully opaque at the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onDetailClick)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        colors.dialogBackground.copy(alpha = 0.92f),
                        colors.dialogBackground,
                    ),
                ),
            )
            .padding(bottom = 30.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LineLight(Modifier.fillMaxWidth())
        Text(
            text = file.file_name.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
        )
        // Skipping the blank case avoids an empty label that would still add its 8dp top padding.
        if (!timeSize.isBlank()) {
            LabelLightText(
                text = timeSize,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            )
        }
        // FileProgress takes positional arguments, so their order matters: completion flag, last
        // progress time, percent, quality, then the duration chosen above.
        FileProgress(
            file.mediaComplete,
            file.lastProgressTime.orEmpty(),
            file.percentFormat.orEmpty(),
            file.quality.orEmpty(),
            durationText,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp),
        )
        // The remark row appears only when the remark holds non-whitespace text. The orEmpty
        // inside only satisfies the nullable type.
        if (!file.remark.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                    .background(colors.container, RoundedCornerShape(3.dp))
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImmutableImage(
                    R.mipmap.ic_remark,
                    modifier = Modifier.size(10.dp),
                )
                Spacer(modifier = Modifier.size(4.dp))
                // weight(1f) gives the text whatever width is left after the 10dp icon and 4dp
                // spacer. The text is held to one line, so a long remark cannot push the icon out
                // of the row.
                Text(
                    text = file.remark.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = colors.onContainer,
                    fontSize = 10.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Joins the file time and size with " · ", falling back to [FilePreviewModel.add_time]
 * and [FilePreviewModel.file_size] when the formatted values are blank.
 */
fun buildVideoBrowseTimeSizeLine(file: FilePreviewModel): String {
    // A non-blank formatted value wins. Otherwise add_time is treated as seconds and multiplied by
    // 1000 before formatTime4, and a zero or negative value gives null, which drops the time part.
    val timeText = file.fileTimeFormat.takeIf { !it.isNullOrBlank() }
        ?: if (file.add_time > 0L) (file.add_time * 1000).formatTime4() else null
    // The same rule applies to size: a formatted string first, then raw bytes through
    // byte2FitMemorySize, and null when file_size is not positive.
    val sizeText = file.fileSizeFormat.takeIf { !it.isNullOrBlank() }
        ?: if (file.file_size > 0L) file.file_size.byte2FitMemorySize() else null
    // listOfNotNull removes the missing parts before joining. With both parts present the result
    // is "T · S", with only T it is "T", and with neither it is an empty string.
    return listOfNotNull(timeText, sizeText).joinToString(" · ")
}
