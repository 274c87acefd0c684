/*
 * Lays out a row with a status icon followed by progress text. isFinish picks the complete or
 * pause icon and decides whether the percentage is shown, and blank strings drop their parts.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R

@Composable
fun FileProgressPercent(isFinish: Boolean, progressPercent: String,
                        lastProgressTime: String,
                        modifier: Modifier = Modifier,
){
    // 进度显示：状态图标 + 进度文字
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically) {
        // The icon is skipped only when the item is unfinished and the percent is blank. For
        // example, isFinish=false, percent "" and time "3m" gives text with no icon.
        if (progressPercent.isBlank() && !isFinish)
        {
        }else{
            ImmutableImage(if (isFinish) R.mipmap.ic_video_gray_complete else R.mipmap.ic_status_pause,
                Modifier.size(12.dp))
            Spacer(modifier = Modifier.width(3.dp))
        }
        if (!isFinish){
            if (progressPercent.isBlank() && lastProgressTime.isBlank()){

            }else{
                // When one part is blank, the text keeps the separating space: percent "" and time
                // "3m" render as " 3m".
                LabelMainText("${progressPercent} ${lastProgressTime}")
                Spacer(modifier = Modifier.width(3.dp))
            }
        }else{
            // Finished items drop the percentage and show only lastProgressTime, when it is not
            // blank.
            if (lastProgressTime.isBlank()){
            }else{
                LabelMainText(lastProgressTime)
                Spacer(modifier = Modifier.width(3.dp))
            }
        }
    }
}
