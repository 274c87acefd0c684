package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The lifecycle owner an overlay scene is composed under; the sheet layers hand it to their
 * content, which is drawn in the sheet's own window.
 */
@Composable
fun rememberNavigationOwnerState(): LifecycleOwner {
    val owner = LocalLifecycleOwner.current
    return remember(owner) { owner }
}
