/*
 * Registers the payment result destination. It derives a view model key from the order and package
 * ids, creates the view model through its assisted factory with fields copied from the nav key,
 * and wires both the dismiss and done actions to one back step.
 */
@file:JvmName("PaymentResultEntryProviderKt")

package com.soltetec.diskpanda.feature.payment.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.payment.api.navigation.PaymentResultNavKey
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultScreen
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel

/**
 * No bottom-sheet metadata is attached here, unlike the payment dialog entries.
 */
fun EntryProviderScope<NavKey>.paymentResultEntry(navigator: Navigator) {
    entry<PaymentResultNavKey> { key ->
        paymentResultScreen(navigator, key)
    }
}

@Composable
private fun paymentResultScreen(
    navigator: Navigator,
    key: PaymentResultNavKey,
) {
    // Null ids become empty strings. For example, order "A1" with a null package gives
    // "payment_result_A1_", and two null ids give "payment_result__", so all such results share
    // one instance.
    val viewModelKey = buildString {
        append("payment_result_")
        append(key.orderId ?: "")
        append("_")
        append(key.packageId ?: "")
    }
    // The factory's first argument is the same string as viewModelKey. Null packageName and money
    // are passed as empty strings.
    val viewModel: PaymentResultViewModel = hiltViewModel<PaymentResultViewModel, PaymentResultViewModel.Factory>(
        key = viewModelKey,
        creationCallback = { factory ->
            factory.create(
                "payment_result_${key.orderId ?: ""}_${key.packageId ?: ""}",
                key.packageName.orEmpty(),
                key.quantity,
                key.autoRenew,
                key.currentPlanExpire,
                key.payed,
                key.money.orEmpty(),
            )
        },
    )
    // Dismiss and done are separate remembered lambdas, but each pops exactly one entry.
    val dismiss = remember(navigator) { { navigator.goBack() } }
    val done = remember(navigator) { { navigator.goBack() } }
    PaymentResultScreen(viewModel, dismiss, done)
}
