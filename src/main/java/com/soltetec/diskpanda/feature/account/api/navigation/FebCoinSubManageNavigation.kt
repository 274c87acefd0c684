/*
 * Creates the subscription management nav key and navigates to it. A supplied dismiss callback is
 * stored under a random UUID, so only that ID travels inside the key.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import java.util.UUID

/**
 * 构建「訂閱中心」的 NavKey，[onDismiss] 在关闭时执行。
 */
fun febCoinSubManageNavKey(onDismiss: (() -> Unit)? = null): FebCoinSubManageNavKey {
    val requestId = if (onDismiss != null) UUID.randomUUID().toString() else ""
    if (onDismiss != null) {
        FebCoinSubManageDismissHandlers.register(requestId, onDismiss)
    }
    return FebCoinSubManageNavKey(dismissRequestId = requestId)
}

fun Navigator.navigateFebCoinSubManage(onDismiss: (() -> Unit)? = null) {
    navigate(febCoinSubManageNavKey(onDismiss))
}
