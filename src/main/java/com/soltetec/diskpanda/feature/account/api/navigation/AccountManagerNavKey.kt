package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

/**
 * Sheet listing the signed-in accounts, to switch or add one.
 */
@Serializable
data object AccountManagerNavKey : DiskPandaNavKey

fun navigateAccountManager(navigator: Navigator) {
    navigator.navigate(AccountManagerNavKey)
}
