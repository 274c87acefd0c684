package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.avery.subtitle.model.Subtitle

/**
 * Cancel uses white at 60% alpha so it reads as secondary next to the blue OK label.
 */
@Composable
internal fun RowScope.CancelButtonContent() {
    Text(
        text = stringResource(R.string.cancel),
        color = Color.White.copy(alpha = 0.6f)
    )
}

/**
 * Opaque blue marks OK as the primary action; the RowScope receiver limits use to inside a Row.
 */
@Composable
internal fun RowScope.OkButtonContent() {
    Text(
        text = stringResource(R.string.ok),
        color = Color(0xFF4A9EFF)
    )
}

internal fun confirmSelectedSubtitle(subtitles: List<Subtitle>, onConfirm: (Subtitle) -> Unit, selectedIndexState: MutableIntState) {
    val selectedIndex by selectedIndexState
    subtitles.getOrNull(selectedIndex)?.let { onConfirm(it) }
}
