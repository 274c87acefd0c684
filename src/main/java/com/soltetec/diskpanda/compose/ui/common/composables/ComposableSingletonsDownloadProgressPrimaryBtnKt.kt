@file:JvmName("ComposableSingletonsDownloadProgressPrimaryBtnKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDownloadProgressPrimaryBtnKt {

  /**
   * Progress button at 10 of 100 with status 6 and a click callback that does nothing.
   */
  internal val lambda: @Composable () -> Unit = {
    DownloadProgressPrimaryBtn(
        modifier = Modifier.fillMaxWidth(),
        currentSize = 10,
        relSize = 100,
        downloadStatus = 6,
        clickCallback = {},
        text = "PLAY"
    )
  }
}
