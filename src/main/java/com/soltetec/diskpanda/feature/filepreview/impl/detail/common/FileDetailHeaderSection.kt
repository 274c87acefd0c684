/*
 * Stacks the file name, a formatted size and an optional upload line in one column. The topPadding
 * parameter pads only the name, and the two lines below keep a fixed 4 dp gap. The name is cut to
 * one line.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 预览详情顶部：文件名、文件大小与上传时间。
 */
@Composable
@JvmName("FileDetailHeaderSection")
fun FileDetailHeaderSection(
    file: FilePreviewModel,
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = file.file_name.orEmpty(),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            modifier = Modifier.padding(top = topPadding),
        )
        // The raw file_size is passed to byte2FitMemorySize unchanged, which chooses the unit for
        // display.
        LabelSecondText(
            text = file.file_size.byte2FitMemorySize(),
            modifier = Modifier.padding(top = 4.dp),
        )
        // add_time is scaled by 1000, the same way the general section treats its created
        // fallback, and a value of zero or below leaves out the upload line completely.
        if (file.add_time > 0) {
            LabelLightText(
                text = stringResource(R.string.file_detail_upload_at, (file.add_time * 1000).formatTime4()),
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
