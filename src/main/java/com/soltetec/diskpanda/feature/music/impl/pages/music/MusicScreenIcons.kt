/*
 * Draws the blue sort and more icons as fixed-size ImmutableImage resources.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * The sort icon is 22dp square, 2dp larger than the more icon below.
 */
@Composable
internal fun sortIcon() {
    ImmutableImage(
        resId = R.mipmap.ic_blue_sort,
        modifier = Modifier.size(22.dp)
    )
}

@Composable
internal fun moreIcon() {
    ImmutableImage(
        resId = R.mipmap.ic_blue_more,
        modifier = Modifier.size(20.dp)
    )
}
