/*
 * Builds the dialog nav key. Any dismiss callback is registered under a fresh random UUID, so the
 * serializable key carries only that ID.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import java.util.UUID

fun febCoinSubDialogNavKey(onDismiss: (() -> Unit)? = null): FebCoinSubDialogNavKey {
    // With no callback, the ID stays empty and nothing is registered.
    val requestId = if (onDismiss != null) UUID.randomUUID().toString() else ""
    if (onDismiss != null) {
        FebCoinSubDialogDismissHandlers.register(requestId, onDismiss)
    }
    return FebCoinSubDialogNavKey(dismissRequestId = requestId)
}

fun Navigator.navigateFebCoinSubDialog(onDismiss: (() -> Unit)? = null) {
    navigate(febCoinSubDialogNavKey(onDismiss))
}
