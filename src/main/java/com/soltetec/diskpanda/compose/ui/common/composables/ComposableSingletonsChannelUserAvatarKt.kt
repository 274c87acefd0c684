/*
 * Holds one composable lambda that draws ChannelUserAvatar at a fixed 60 dp size, with a short
 * channel name and inList set to true.
 */
@file:JvmName("ComposableSingletonsChannelUserAvatarKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChannelUserAvatarKt {

  internal val lambda: @Composable () -> Unit = {
    ChannelUserAvatar(
        modifier = Modifier.size(60.dp),
        channelName = "dasda",
        inList = true,
        url = "",
    )
  }
}
