/*
 * Holds two fixed composable row contents that render the plain text labels Cancel and OK.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Being an object, each val is built once and shared by every caller.
 */
internal object ComposableSingletonsChannelArticlePinExpireDialogKt {
    internal val lambda_2032174270: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    internal val lambda_Neg296806272: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
}
