/*
 * Renders a full-width 44 dp rounded button whose look depends on an integer state. States 0 and 1
 * give a solid primary button with the caller's label. Any other state turns the same area into a
 * progress bar with a status word and a byte count over it. The fill fraction comes from the two
 * byte counts and is smoothed by a float animation. It reaches the indicator through
 * readProgressValue. Both branches keep actionClick, so the button stays clickable while showing
 * progress.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun DownloadProgressPrimaryBtn(
    text: String,
    downloadedBytes: Long,
    totalBytes: Long,
    state: Int,
    actionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // States 0 and 1 show the plain label; every other state shows the progress bar.
    when (state) {
        0, 1 -> {
            CardBox(
                cornerRadius = 24.dp,
                onClick = actionClick,
                modifier = modifier
                    .fillMaxWidth()
                    .height(44.dp),
                hasBorder = false,
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        else -> {
            // Keyed on both byte counts, so a new fraction is built only when either count
            // changes, and that is when the animation below gets a new target.
            val progressFraction by remember(downloadedBytes, totalBytes) {
                // A zero totalBytes gives 0; with 150 MiB of 200 MiB the fraction is 0.75.
                mutableFloatStateOf(if (totalBytes != 0L) downloadedBytes.toFloat() / totalBytes else 0f)
            }
            // The previous fraction moves to the new one with the indicator's default spec, so
            // going from 0.5 to 0.75 slides instead of jumping; the State is kept whole so the
            // lambda below can read it.
            val animatedProgress = animateFloatAsState(
                targetValue = progressFraction,
                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
            )

            CardBox(
                cornerRadius = 24.dp,
                onClick = actionClick,
                modifier = modifier
                    .fillMaxWidth()
                    .height(44.dp),
                hasBorder = false
            ) {
                // A transparent track, zero gap and an empty stop indicator leave only the filled
                // part drawn, so the 60 percent alpha background shows as the unfilled rest; at
                // 0.75, three quarters of the width is full primary.
                LinearProgressIndicator(
                    progress = { readProgressValue(animatedProgress) },
                    modifier = Modifier
                        .fillMaxSize()
                        .height(44.dp)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.6f), RectangleShape),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = Color.Transparent,
                    gapSize = 0.dp,
                    drawStopIndicator = {}
                )
                // Cached per state; 2 and 7 share the paused text, while 4, 6 and any unlisted
                // value such as 3 fall to downloading.
                val statusRes = remember(state) {
                    when (state) {
                        2, 7 -> R.string.paused
                        4, 6 -> R.string.downloading
                        5 -> R.string.loading
                        8 -> R.string.waiting
                        else -> R.string.downloading
                    }
                }
                // Joins the two formatted sizes with a slash; a zero total leaves only the status
                // word.
                val sizeText = remember(downloadedBytes, totalBytes) {
                    if (totalBytes != 0L) {
                        "${byte2FitMemorySize(downloadedBytes)}/${byte2FitMemorySize(totalBytes)}"
                    } else {
                        ""
                    }
                }
                Text(
                    text = "${stringResource(statusRes)} $sizeText",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }

        }
    }
}

/**
 * Called from the indicator's progress lambda, so the animated value is read when the indicator
 * asks for it rather than while this button composes.
 */
internal fun readProgressValue(animatedProgress: State<Float>): Float = animatedProgress.value

/**
 * Preview with states 0, 4 and 1; only the middle one shows the bar at 0.75, and state 1 keeps the
 * plain label even with both counts equal.
 */
@Preview
@Composable
private fun DownloadProgressPrimaryBtn() {
    FebTheme {
        val text = "下载9999"
        DownloadProgressPrimaryBtn(
            text = text,
            state = 0,
            downloadedBytes = 1024 * 1024 * 100,
            totalBytes = 1024 * 1024 * 200,
            actionClick = { }
        )
        DownloadProgressPrimaryBtn(
            text = text,
            state = 4,
            downloadedBytes = 1024 * 1024 * 150,
            totalBytes = 1024 * 1024 * 200,
            actionClick = { }
        )
        DownloadProgressPrimaryBtn(
            text = text,
            state = 1,
            downloadedBytes = 1024 * 1024 * 200,
            totalBytes = 1024 * 1024 * 200,
            actionClick = { }
        )
    }
}
