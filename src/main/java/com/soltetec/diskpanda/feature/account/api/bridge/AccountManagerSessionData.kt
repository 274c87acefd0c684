/*
 * Account-manager snapshot: the account list plus four boolean flags controlling screen options.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountManagerSessionData(
    val accounts: List<AccountManagerAccountItem>,
    val canAddAccount: Boolean,
    val showVipDesc: Boolean,
    val showUpgradeLink: Boolean,
    val showEditButton: Boolean,
)
