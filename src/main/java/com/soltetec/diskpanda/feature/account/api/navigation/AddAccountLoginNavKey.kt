package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

/**
 * Login sheet that adds another account beside the current one.
 */
@Serializable
data object AddAccountLoginNavKey : DiskPandaNavKey

fun Navigator.navigateAddAccountLogin() {
    navigate(AddAccountLoginNavKey)
}
