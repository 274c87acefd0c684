package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Opens the Wi-Fi subtitle upload screen for a video file.
 */
interface WifiUploadSubtitleRouterPort {
    /**
     * Without a [navigator] the screen is opened through the context.
     */
    fun open(context: Context?, fid: String?, navigator: Navigator? = null)
}
