/*
 * Holds one composable lambda for the loading dialog body, where RoundedCornerShape(8) takes an
 * Int, so the corners are 8 percent of the panel size.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 加载对话框内容：半透明圆角背景中居中显示进度圈
 */
internal val loadingDialogContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(color = Color.Black.copy(alpha = 0.5f), shape = RoundedCornerShape(8)).padding(30.dp)) {
        // Background comes before padding, so the translucent panel spans the spinner plus its
        // 30dp inset on every side.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.White.copy(alpha = 0.8f))
    }
}
