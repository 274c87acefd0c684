package com.soltetec.diskpanda.platform.update

import androidx.fragment.app.FragmentActivity

/**
 * App update check run once from the main screen's start-up (see ChannelUtils.check).
 *
 * The update source (the request that names a newer version, its notes and the force flag shown by
 * dialog_app_update) is not part of this tree, so this check asks nothing and offers no update; the
 * start-up carries on as when no newer version exists.
 */
object UpdateChecker {
    @Suppress("UNUSED_PARAMETER")
    fun checkUpdate(activity: FragmentActivity) {
        // No update source: nothing to ask, nothing to show.
    }
}
