/*
 * Holds one composable lambda that draws a full-width DownloadProgressPrimaryBtn at 10 of 100 with
 * the label "PLAY", passing downloadState 6 unchanged and a click action that does nothing.
 */
@file:JvmName("ComposableSingletonsDownloadProgressPrimaryBtnKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDownloadProgressPrimaryBtnKt {

  internal val lambda: @Composable () -> Unit = {
    DownloadProgressPrimaryBtn(
        modifier = Modifier.fillMaxWidth(),
        value = 10,
        max = 100,
        downloadState = 6,
        actionClick = {},
        text = "PLAY"
    )
  }
}
