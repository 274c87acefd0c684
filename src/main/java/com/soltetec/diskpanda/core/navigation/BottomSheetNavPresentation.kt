package com.soltetec.diskpanda.core.navigation

import androidx.compose.material3.f7_2
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.a1_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Function2

/**
 * 底栏导航的展示参数，由壳层原样透传。
 */
@Stable
data class BottomSheetNavPresentation(
    val modalBottomSheetProperties: f7_2,
    val shape: a1_2,
    val tonalElevation: Dp,
    val containerColor: w_2? = null,
    val contentWindowInsets: Function2,
    val skipPartiallyExpanded: Boolean,
    val dismissDragThresholdFraction: Float = 0.25f,
    val insetBelowStatusBar: Boolean = false,
    val fillMaxHeight: Boolean = false,
    val centerContent: Boolean = false,
    val disableDragDismiss: Boolean = false,
    val horizontalContentPadding: Dp = 0.dp,
)
