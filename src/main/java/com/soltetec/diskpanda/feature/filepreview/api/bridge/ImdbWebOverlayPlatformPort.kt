/*
 * Platform hook that opens the IMDb web overlay in a FragmentActivity.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey

interface ImdbWebOverlayPlatformPort {
    /**
     * The bind-success callback is optional and defaults to null.
     */
    fun showOverlay(
        activity: FragmentActivity,
        navKey: ImdbWebNavKey,
        onBindSuccess: ((String) -> Unit)? = null
    )
}
