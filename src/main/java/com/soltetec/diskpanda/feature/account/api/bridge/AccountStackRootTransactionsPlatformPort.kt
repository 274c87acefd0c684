/*
 * Groups the transactions screen hooks. Two take a URL, one acts on a given Transactions entry to
 * cancel its subscription, and one handles contact with a Navigator.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import kotlinx.coroutines.CoroutineScope

interface AccountStackRootTransactionsPlatformPort {
    fun onTransactionsContinue(
        context: Context,
        url: String,
    )

    fun onTransactionsDetailBrowser(
        context: Context,
        url: String,
    )

    /**
     * This is the only hook here given a CoroutineScope, so an implementation can launch
     * suspending work in the caller's scope.
     */
    fun onTransactionsDetailCancelSubscription(
        context: Context,
        scope: CoroutineScope,
        navigator: Navigator,
        t: Transactions,
    )

    fun onTransactionsDetailContact(
        context: Context,
        navigator: Navigator,
    )
}
