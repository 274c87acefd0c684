/*
 * Holds one composable lambda that draws DownloadingStatus with 10 of 100 downloaded and
 * downloading set to true, inside a 50 dp Box that fixes the area the indicator is drawn in.
 */
@file:JvmName("ComposableSingletonsDownloadingStatusKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDownloadingStatusKt {

  internal val lambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.size(50.dp)
    ) {
      DownloadingStatus(
          downloaded = 10,
          total = 100,
          downloading = true,
      )
    }
  }
}
