package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Sort icon is 22dp, slightly larger than the 20dp more icon beside it.
 */
@Composable
internal fun sortIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_sort,
        Modifier.size(22.dp),
    )
}

@Composable
internal fun moreIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_more,
        Modifier.size(20.dp),
    )
}
