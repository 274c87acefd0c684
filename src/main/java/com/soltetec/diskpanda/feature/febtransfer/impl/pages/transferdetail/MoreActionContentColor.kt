/*
 * Chooses the content color for a more-actions entry based on its action type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.core.designsystem.FebTheme

private object MoreActionContentColor {
  // The action name does not affect the color.
  @Composable
  fun invoke(actionType: Int, actionName: String): Color {
    // Type 2 uses the Material color scheme's error color. Every other value, including 0 or
    // negative ones, uses the Feb background theme's error color.
    val actionColor = if(actionType == 2) MaterialTheme.colorScheme.error else FebTheme.backgroundTheme.errorColor
    return actionColor
  }
}
