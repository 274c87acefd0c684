/*
 * Registers the transactions list destination and builds its screen from a Hilt view model. Back
 * either finishes the hosting Activity, when key.fromActivity is true, or pops the navigator.
 * Selecting a transaction serializes it to JSON with the caller's serializer and pushes a
 * TransactionsDetailNavKey, which the detail entry decodes again.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsDetailNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreen
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsViewModel

/**
 * When the list was opened from an Activity, back closes that Activity instead of popping the
 * navigator. If no Activity is found in the context chain, the safe call makes back do nothing.
 */
private fun navigateBackOrFinish(key: TransactionsNavKey, context: Context, navigator: Navigator) {
    if (key.fromActivity) {
        context.findActivity()?.finish()
    } else {
        navigator.goBack()
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns null
 * as soon as it reaches a context that is not a wrapper, so a wrapper around an Activity resolves
 * after one step.
 */
private fun Context.findActivity(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * The transaction travels as a string inside the nav key. The serializer passed here must produce
 * what the deserializer given to transactionsDetailEntry reads back.
 */
private fun navigateToTransactionsDetail(
    navigator: Navigator,
    transactionsDetailJsonSerializer: (Transactions) -> String,
    transactions: Transactions,
) {
    navigator.navigate(
        TransactionsDetailNavKey(
            transactionsJson = transactionsDetailJsonSerializer(transactions),
        ),
    )
}

private fun navigateToFebCoinFromTransactions(navigator: Navigator) {
    navigator.navigate(FebCoinNavKey)
}

fun EntryScope.transactionsEntry(
    navigator: Navigator,
    onContinueClick: (String) -> Unit,
    onCopyClick: (String) -> Unit,
    transactionsDetailJsonSerializer: (Transactions) -> String,
) {
    entry<TransactionsNavKey> { key ->
        transactionsContent(navigator, onContinueClick, onCopyClick, transactionsDetailJsonSerializer, key)
    }
}

@Composable
internal fun transactionsContent(
    navigator: Navigator,
    onContinueClick: (String) -> Unit,
    onCopyClick: (String) -> Unit,
    transactionsDetailJsonSerializer: (Transactions) -> String,
    key: TransactionsNavKey,
) {
    // The context is captured during composition and only used later, when back is clicked.
    val context = LocalContext.current
    // hiltViewModel gives back the same TransactionsViewModel across recompositions rather than
    // creating a new one each time.
    val model = hiltViewModel<TransactionsViewModel>()
    TransactionsScreen(
        model = model,
        fromActivity = key.fromActivity,
        onBackClick = { navigateBackOrFinish(key, context, navigator) },
        onNavigateToTransactionsDetail = { transactions ->
            navigateToTransactionsDetail(
                navigator = navigator,
                transactionsDetailJsonSerializer = transactionsDetailJsonSerializer,
                transactions = transactions,
            )
        },
        onNavigateToFebCoin = { navigateToFebCoinFromTransactions(navigator) },
        onContinueClick = onContinueClick,
        onCopyClick = onCopyClick,
    )
}
