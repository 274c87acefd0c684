/*
 * Registers the account manager destination as a bottom sheet entry. Dismissal and add-account
 * navigation go to the navigator, while upgrade and toast handling go to callbacks supplied by the
 * caller.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.AccountManagerNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.navigateAddAccountLogin
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreen

fun EntryScope.accountManagerEntry(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
    onToast: (String) -> Unit,
) {
    // The metadata marks this entry for the bottom sheet scene strategy, using the TallContent
    // spec for the sheet's size.
    entry<AccountManagerNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(
            BottomSheetNavSpec.TallContent
        )
    ) {
        AccountManagerScreen(
            onDismiss = navigator::goBack,
            onAddAccountClick = navigator::navigateAddAccountLogin,
            onUpgradeClick = onUpgradeClick,
            onToast = onToast,
        )
    }
}
