package com.soltetec.diskpanda.runtime

import androidx.fragment.app.m0_2
import androidx.fragment.app.z_2
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDialogPlatformPort

/**
 * Bridges the book feature's dialog request to the shared core UI helper, so the feature module
 * needs no app-level UI dependency.
 */
class AppReadSessionTtsDialogPlatformPort : ReadSessionTtsDialogPlatformPort {
    override fun showDialogFragment(host: m0_2, dialog: z_2) {
        com.soltetec.diskpanda.core.ui.showDialogFragment(host, dialog)
    }
}
