package com.soltetec.diskpanda.feature.file.impl.wifi

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiUtils
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils

/**
 * Builds the HTTP listen address from the Wi-Fi IP and the listen port. Returns an empty string
 * when the IP is null, blank or 0.0.0.0.
 */
fun wifiListenAddress(context: Context, appStoragePaths: AppStoragePaths): String {
    val ip = WifiUtils.getWifiIp(context)
    if (ip.isNullOrBlank() || ip == "0.0.0.0") {
        return ""
    }
    return FilePageUtils.concatWithInt(appStoragePaths.httpListenPort(), ip, ":")
}
