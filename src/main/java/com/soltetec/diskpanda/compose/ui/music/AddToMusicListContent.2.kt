package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Close icon shown at a fixed 16dp size, whatever size the source image has.
 */
@Composable
internal fun closeIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_close,
        Modifier.size(16.dp),
    )
}
