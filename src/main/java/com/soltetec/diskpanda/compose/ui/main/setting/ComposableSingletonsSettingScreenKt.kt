/*
 * Holds fixed composable lambdas for the settings screen: one "Cache" `ActionMenuItem` with
 * constant arguments, and an empty content block.
 */
@file:JvmName("ComposableSingletonsSettingScreenKt")
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSettingScreenKt {

    val cacheMenuItem: @Composable () -> Unit = {
        ActionMenuItem("Cache", {}, Modifier, "1080p", "more")
    }

    val emptyContent: @Composable () -> Unit = {}
}
