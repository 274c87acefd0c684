/*
 * Registers the transaction detail destination. Its nav key carries the transaction as a JSON
 * string, which is turned back into a Transactions value with the supplied deserializer and passed
 * to TransactionsDetailScreen. Each screen callback either goes straight to a caller's lambda or
 * to a navigator call that pushes the plan, coin or space payment key. Back pops the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsDetailNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreen
import kotlinx.coroutines.CoroutineScope

private fun navigateToMyPlan(navigator: Navigator) {
    navigator.navigate(MyPlanNavKey)
}

private fun navigateToFebCoin(navigator: Navigator) {
    navigator.navigate(FebCoinNavKey)
}

private fun navigateToSpacePayment(navigator: Navigator) {
    navigator.navigate(SpacePaymentNavKey)
}

fun EntryScope.transactionsDetailEntry(
    navigator: Navigator,
    currentOriUid: String,
    onNavigateToChannelSub: () -> Unit,
    onChannelClick: (String) -> Unit,
    onContactClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    onBrowserClick: (String) -> Unit,
    onCancelSubscriptionClick: (CoroutineScope, Transactions) -> Unit,
    transactionsDetailJsonDeserializer: (String) -> Transactions,
) {
    // The key's transactionsJson must be in the format that transactionsDetailDeserializer
    // accepts, because it is the only source of the screen's data.
    entry<TransactionsDetailNavKey> { key ->
        val scope = rememberCoroutineScope()
        // Keying remember on the JSON string means the deserializer runs again only when the key's
        // string changes, not on every recomposition. If it throws, composing this entry fails.
        val transactions =
            remember(key.transactionsJson) { transactionsDetailJsonDeserializer(key.transactionsJson) }
        // The cancel callback passes along the scope from rememberCoroutineScope. Work launched in
        // it is cancelled when this entry leaves composition.
        TransactionsDetailScreen(
            transactions = transactions,
            currentOriUid = currentOriUid,
            onBackClick = navigator::goBack,
            onNavigateToChannelSub = onNavigateToChannelSub,
            onNavigateToVip = { navigateToMyPlan(navigator) },
            onNavigateToFebCoinCharge = { navigateToFebCoin(navigator) },
            onNavigateToSpace = { navigateToSpacePayment(navigator) },
            onChannelClick = onChannelClick,
            onContactUsClick = onContactClick,
            onOrderIdSelected = onCopyClick,
            onContinueUrlClick = onBrowserClick,
            onCancelSubscription = { value -> onCancelSubscriptionClick(scope, value) },
        )
    }
}
