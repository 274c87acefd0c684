/*
 * Shows download progress as a thin circular ring with a small centred icon: an arrow while
 * downloading and a pause glyph otherwise. The raw progress goes through animateFloatAsState so
 * jumps are eased. The ring reads the animated value through readProgress only when it draws.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun DownloadingStatus(
    progress: Float,
    isDownloading: Boolean,
    modifier: Modifier = Modifier
) {
    // Each new progress value animates from the value currently shown, using the indicator's
    // default spec, instead of jumping.
    val progressAnimation = animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    Box(modifier = modifier) {
        // Passing a lambda moves the state read into the indicator's drawing, so animation frames
        // redraw the ring without recomposing this function. The zero gap and square cap make the
        // arc meet the track with no space between them.
        CircularProgressIndicator(
            progress = { readProgress(progressAnimation) },
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 3.dp,
            trackColor = FebTheme.colors.onContainer,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp
        )
        // true picks the arrow and false the pause icon, drawn at 8 dp in the middle of the ring.
        ImmutableImage(
            when (isDownloading) {
                true -> R.mipmap.ic_download_down_arrow
                else -> R.mipmap.ic_pause
            },
            Modifier
                .size(8.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Returns the current animated value, and it runs each time the indicator's progress lambda is
 * read.
 */
internal fun readProgress(progressAnimation: State<Float>): Float = progressAnimation.value

/**
 * Renders the status at zero progress in the downloading state inside FebTheme.
 */
@Composable
private fun DownloadingStatusPreview() {
    FebTheme {
        DownloadingStatus(0f, isDownloading = true)
    }
}
