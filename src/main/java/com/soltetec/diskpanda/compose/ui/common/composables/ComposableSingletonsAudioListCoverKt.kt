/*
 * Holds one composable lambda that draws AudioListCover with a count of 10 and the SHARED share
 * type, fixed at 64 dp wide so it renders at a predictable size.
 */
@file:JvmName("ComposableSingletonsAudioListCoverKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.util.FileShareType

internal object ComposableSingletonsAudioListCoverKt {

  internal val lambda: @Composable () -> Unit = {
    AudioListCover(
        thumb = "",
        count = 10,
        fileShareType = FileShareType.SHARED,
        modifier = Modifier.width(64.dp)

    )
  }
}
