/*
 * Holds composable lambdas as top-level values, so every use shares the same instance. One draws a
 * file list placeholder row; the other draws a 16dp close icon with a fixed content description.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItemPlaceholder

internal val fileListItemPlaceholderContent: @Composable () -> Unit = {
    FileListItemPlaceholder()
}

internal val closeIconContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.mipmap.ic_blue_close),
        contentDescription = "关闭",
        modifier = Modifier.size(16.dp)
    )
}
