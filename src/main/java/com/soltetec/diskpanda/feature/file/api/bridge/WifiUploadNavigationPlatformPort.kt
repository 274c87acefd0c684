package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey

/**
 * Opens the Wi-Fi upload screens from a plain context when no navigator is at hand.
 */
interface WifiUploadNavigationPlatformPort {
    fun dispatchWifiUploadFile(context: Context, navKey: WifiUploadFileNavKey)

    fun dispatchWifiUploadSubtitle(context: Context, navKey: WifiUploadSubtitleNavKey)
}
