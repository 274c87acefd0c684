package com.soltetec.diskpanda.core.common

/**
 * 蜂窝网络传输限制判定。
 *
 * @param mobileDataLimited 用户是否开启「蜂窝数据下禁止传输」
 * @param isWifiConnected 当前是否连接 Wi-Fi
 * @return true 表示允许传输
 */
fun canTransferOnCurrentNetwork(
    mobileDataLimited: Boolean,
    isWifiConnected: Boolean,
) = !mobileDataLimited || isWifiConnected
