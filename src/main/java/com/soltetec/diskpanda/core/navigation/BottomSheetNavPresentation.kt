package com.soltetec.diskpanda.core.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 底栏导航的展示参数，由壳层原样透传。
 */
@Stable
data class BottomSheetNavPresentation(
    val modalBottomSheetProperties: ModalBottomSheetProperties,
    val shape: Shape,
    val tonalElevation: Dp,
    val containerColor: Color? = null,
    val contentWindowInsets: @Composable () -> WindowInsets,
    val skipPartiallyExpanded: Boolean,
    val dismissDragThresholdFraction: Float = 0.25f,
    val insetBelowStatusBar: Boolean = false,
    val fillMaxHeight: Boolean = false,
    val centerContent: Boolean = false,
    val disableDragDismiss: Boolean = false,
    val horizontalContentPadding: Dp = 0.dp,
)
