package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.SendResetEmailCompleteNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete.SendResetEmailCompleteScreen

/**
 * Send Reset Email Complete entry provider function for Navigation 3.
 * This function defines how to render the SendResetEmailCompleteNavKey.
 */
fun EntryProviderScope<NavKey>.sendResetEmailCompleteEntry(
    navigator: Navigator
) {
    // Entry metadata comes from d9.d_2.a() and is attached to this destination; the key's email is
    // read per entry so each pushed key shows its own address.
    entry<SendResetEmailCompleteNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet()
    ) { key ->
        SendResetEmailCompleteScreen(key.email, navigator::goBack)
    }
}
