package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Add-file icon shown at a fixed 20dp size.
 */
@Composable
internal fun addFileIconContent() {
    ImmutableImage(
        R.mipmap.ic_add_file,
        Modifier.size(20.dp),
    )
}
