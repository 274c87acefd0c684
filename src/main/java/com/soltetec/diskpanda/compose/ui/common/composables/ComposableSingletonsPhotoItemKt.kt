@file:JvmName("ComposableSingletonsPhotoItemKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPhotoItemKt {

  /**
   * Empty file name with a duration label of "20:30".
   */
  internal val lambda: @Composable () -> Unit = {
    PhotoItem(
        fileName = "",
        mediaDuration = "20:30",
    )
  }
}
