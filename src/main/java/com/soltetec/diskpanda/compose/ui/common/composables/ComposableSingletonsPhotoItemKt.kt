/*
 * Holds one composable lambda that draws PhotoItem with the label "20:30" and an empty image URL.
 */
@file:JvmName("ComposableSingletonsPhotoItemKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.ui.PhotoItem

internal object ComposableSingletonsPhotoItemKt {

  internal val lambda: @Composable () -> Unit = {
    PhotoItem(
        imgUrl = "",
        label = "20:30",
    )
  }
}
