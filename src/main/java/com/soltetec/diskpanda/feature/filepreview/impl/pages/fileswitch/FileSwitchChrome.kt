package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/** ⋮ 更多图标，20dp。 */
internal val moreIconContent: @Composable () -> Unit = {
    ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(20.dp))
}
