/*
 * Private composable that renders EnterHideFilePswScreen with a fixed string and three no-op
 * callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw

import androidx.compose.runtime.Composable

@Composable
private fun content() {
    EnterHideFilePswScreen(
        "12",
        { },
        { },
        { },
    )
}
