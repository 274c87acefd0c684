/*
 * Passes the FebCoinPayDialogNavKey singleton to navigate; JvmName pins the generated Java class
 * name.
 */
@file:JvmName("FebCoinPayDialogNavKeyKt")
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateFebCoinPayDialog() {
    navigate(FebCoinPayDialogNavKey)
}
