/*
 * Draws a full-width, 44dp rounded button that shows either a plain label or, for other download
 * states, a linear progress fill with a status word and the downloaded/total size on top. The fill
 * fraction is rebuilt whenever value or max change and animated toward that target, so the bar
 * moves smoothly between updates. Both branches send clicks to the same actionClick, and the
 * caller owns every state and byte count shown.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.utils.FileUtils

/**
 * 下载进度按钮 - 基于线性进度条
 * @param downloadState  下载状态
 * @param value          已下载的字节数
 * @param max            下载的总字节数
 * @param actionClick    点击操作
 */
@Composable
fun DownloadProgressPrimaryBtn(text: String, value: Long,
    max: Long,  downloadState:Int ,
    actionClick: () -> Unit, modifier: Modifier = Modifier) {
    // states 0 and 1 show the plain text button without progress
    if(downloadState == 0 || downloadState == 1)
    {
        // Only this branch passes containerColor and shows the caller's text.
        CardBox(modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
            cornerRadius = 24.dp,
            containerColor = MaterialTheme.colorScheme.primary,
            onClick = actionClick) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center) ,
                color = Color.White,
                fontSize= 16.sp,
                fontWeight= FontWeight.Bold
            )
        }
    }else{
        // A zero max gives 0f instead of dividing by zero; for example, value 512 and max 2048
        // give 0.25f.
        val progress = remember(value, max) {
            mutableFloatStateOf(if (max != 0L) value.toFloat() / max else 0f)
        }
        // Animates from the last shown fraction to the new target using the indicator's default
        // spec; the empty label only affects tooling.
        val animateProgress by animateFloatAsState(
            targetValue = progress.floatValue, ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = ""
        )
        // No containerColor is passed here, because the indicator below paints both the fill and
        // its own translucent primary background.
        CardBox(modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
            cornerRadius = 24.dp,
            onClick = actionClick) {
            // A transparent track lets the 0.6-alpha background show through the unfilled part,
            // while a zero gap and an empty stop indicator keep the bar one solid fill.
            LinearProgressIndicator(
                progress = {animateProgress},
                modifier = Modifier
                    .fillMaxSize()
                    .height(height = 44.dp)
                    .background(color = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)) ,
                color = MaterialTheme.colorScheme.primary,
                trackColor = Color.Transparent,
                gapSize = 0.dp, drawStopIndicator = {},
            )
            // State codes not listed, such as 3, fall back to the downloading text.
            val statusRes = remember(downloadState) {
                when(downloadState){
                    2,7-> R.string.paused
                    4,6-> R.string.downloading
                    5-> R.string.loading
                    8-> R.string.waiting
                    else -> R.string.downloading
                }
            }
            // When max is zero the suffix is empty, so the label is just the status word and a
            // trailing space.
            val downloadSize = remember(value,max) {
                if(max!=0L) {
                    "${
                        FileUtils.byte2FitMemorySize(
                            value,
                        )
                    }/${FileUtils.byte2FitMemorySize(max)}"
                }else ""
            }
            Text(
                text = "${stringResource(statusRes)} $downloadSize",
                modifier = Modifier.align(Alignment.Center) ,
               color = Color.White,
                fontSize= 16.sp,
            )
        }
    }


}

/**
 * The preview renders only the theme wrapper, with no button inside.
 */
@Preview(showBackground = true)
@Composable
private fun DownloadProgressPrimaryBtn() {
    FebTheme {
    }
}
