/*
 * Opens the out-of-memory dialog unless the shared dialog state already reports it showing. It
 * routes through the navigator when one is given, and otherwise dispatches through the overlay
 * platform port with the context.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryDialogState
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.navigateOutOfMemory
import javax.inject.Inject

class OutOfMemoryRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : OutOfMemoryRouterPort {

    override fun show(
        context: Context,
        navigator: Navigator?,
    ) {
        if (OutOfMemoryDialogState.isShowing()) return
        if (context == null) return

        if (navigator != null) {
            // The state is marked showing before navigation starts, so any show call made while
            // the dialog is up returns at the first guard.
            OutOfMemoryDialogState.markShowing()
            navigator.navigateOutOfMemory()
        } else {
            OutOfMemoryDialogState.markShowing()
            overlayNavigationPlatformPort.dispatchOutOfMemory(context)
        }
    }
}
