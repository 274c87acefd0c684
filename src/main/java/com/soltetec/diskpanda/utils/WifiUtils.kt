package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.utils.tool.Utils

/**
 * Wi-Fi address for the older Wi-Fi upload screen, as the core WifiUtils gives it.
 */
object WifiUtils {

    @JvmStatic
    fun getWifiIp(): String = com.soltetec.diskpanda.core.common.WifiUtils.getWifiIp(Utils.getApp())
}
