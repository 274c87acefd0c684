package com.soltetec.diskpanda.core.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * 对话框使用的拖拽手柄（全部采用默认参数）
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val dialogDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}
