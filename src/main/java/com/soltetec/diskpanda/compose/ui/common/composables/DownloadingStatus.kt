/*
 * Draws a circular download-progress ring with a small centred icon: an arrow while downloading
 * and a pause icon otherwise. The downloaded/total fraction is recomputed only when either count
 * changes. It is then animated, and the ring reads the animated value through a lambda.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun DownloadingStatus(
    downloaded: Long,
    total: Long,
    downloading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keyed on both counts so the fraction is rebuilt only when one changes. A total of 0 gives 0f
    // rather than dividing by zero; 50 of 200 gives 0.25.
    val progress by remember(downloaded, total) {
        mutableFloatStateOf(
            if (total == 0L) 0f else downloaded.toFloat() / total.toFloat()
        )
    }
    val animProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            progress = {
                if (downloaded == 0L) {
                    0f
                } else {
                    animProgress
                }
            },
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 3.dp,
            trackColor = FebTheme.colors.onContainer,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            modifier = Modifier.fillMaxSize(),
        )
        // The icon choice depends only on downloading, not on progress.
        ImmutableImage(
            resId = if (downloading) {
                R.mipmap.ic_download_down_arrow
            } else {
                R.mipmap.ic_pause
            },
            Modifier.size(8.dp).align(Alignment.Center)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DownloadingStatusPreview() {
    FebTheme {
       
    }
}
