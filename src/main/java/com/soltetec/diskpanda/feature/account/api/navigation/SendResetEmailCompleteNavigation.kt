/*
 * Navigator extension that wraps the given email in a SendResetEmailCompleteNavKey and passes that
 * key to navigate.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateSendResetEmailComplete(email: String) {
    navigate(SendResetEmailCompleteNavKey(email))
}
