/*
 * Draws a 28dp close icon with no click handling of its own, so any close action has to be
 * attached by the caller.
 */
@file:JvmName("ComposableSingletonsArticleDetailHeaderCardKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
public fun closeButton() {
    ImmutableImage(resId = R.mipmap.ic_close_with_bg,
        modifier = Modifier.size(28.dp))
}
