/*
 * Wraps fromPlayer in a PayDialogNavKey and navigates; callers that omit it get false, matching
 * the key's default.
 */
@file:JvmName("PayDialogNavKeyKt")
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigatePayDialog(fromPlayer: Boolean = false) {
    navigate(PayDialogNavKey(fromPlayer))
}
