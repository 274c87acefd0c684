/*
 * Declares a routing hook that opens subscription management through a Navigator and takes a
 * dismissal callback.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelRenewRouterPort {

    /** 打开飞豆中心（订阅管理），通过 Navigator 跳转 */
    fun openFebCoinSubManage(navigator: Navigator, onDismiss: () -> Unit)
}
