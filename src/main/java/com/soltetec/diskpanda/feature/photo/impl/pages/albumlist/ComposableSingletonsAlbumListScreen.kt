package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/** 相册列表中的“添加文件”图标。 */
internal val addFileIcon: @Composable () -> Unit = {
    ImmutableImage(R.mipmap.ic_add_file, Modifier.size(20.dp))
}
