/*
 * Registers the three payment dialog destinations in a Navigation 3 entry provider, each shown as
 * a bottom sheet. Every entry gets its Hilt view model, builds a dismiss lambda that pops the back
 * stack through the shared navigator, and hands the caller's onPaymentResult callback to the
 * screen unchanged. Only the space payment entry also receives onRechargeClick.
 */
@file:JvmName("PaymentEntryProviderKt")

package com.soltetec.diskpanda.feature.payment.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.payment.api.navigation.FebCoinPayDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.SpacePaymentDialogNavKey
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreen
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreen
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreen
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel

// All payment dialogs are shown as tall bottom sheets.
fun EntryProviderScope<NavKey>.paymentDialogEntries(
    navigator: Navigator,
    onPaymentResult: (Any) -> Unit,
    onRechargeClick: () -> Unit,
) {
    // The pay dialog gets the nav key and the result callback, but not the recharge callback.
    entry<PayDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        payDialogEntry(navigator, onPaymentResult, key)
    }
    // This is the only entry that forwards onRechargeClick to its screen.
    entry<SpacePaymentDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        spacePaymentDialogEntry(navigator, onPaymentResult, onRechargeClick, key)
    }
    entry<FebCoinPayDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        febCoinPayDialogEntry(navigator, onPaymentResult, key)
    }
}

/**
 * The view model key is built from key.fromPlayer alone, so nav keys that differ only in other
 * fields resolve to the same instance, and the creation callback runs only when no instance exists
 * under that key yet.
 */
@Composable
private fun payDialogEntry(
    navigator: Navigator,
    onPaymentResult: (Any) -> Unit,
    key: PayDialogNavKey,
) {
    // The view model is created through its assisted factory with the nav key.
    val viewModel: PayDialogViewModel = hiltViewModel<PayDialogViewModel, PayDialogViewModel.Factory>(
        key = "pay_dialog_${key.fromPlayer}",
        creationCallback = { factory -> factory.create(key) },
    )
    // Remembering the lambda keyed on navigator keeps one stable dismiss callback across
    // recompositions, and a new one is built only if the navigator instance changes.
    val dismiss = remember(navigator) { { navigator.goBack() } }
    PayDialogScreen(viewModel, dismiss, onPaymentResult)
}

@Composable
private fun spacePaymentDialogEntry(
    navigator: Navigator,
    onPaymentResult: (Any) -> Unit,
    onRechargeClick: () -> Unit,
    key: SpacePaymentDialogNavKey,
) {
    // The lookup uses a fixed key and no creation callback, so the nav key's fields never reach
    // this view model and every space payment dialog in the same store shares one instance.
    val viewModel: SpacePaymentDialogViewModel = hiltViewModel(key = "space_payment_dialog")
    val dismiss = remember(navigator) {
        {
            navigator.goBack()
        }
    }
    SpacePaymentDialogScreen(
        viewModel = viewModel,
        onDismiss = dismiss,
        onPaymentResult = onPaymentResult,
        onRechargeClick = onRechargeClick,
    )
}

@Composable
private fun febCoinPayDialogEntry(
    navigator: Navigator,
    onPaymentResult: (Any) -> Unit,
    key: FebCoinPayDialogNavKey,
) {
    // With no explicit key or callback, the class's default key is used and the view model is
    // built without any nav key data.
    val viewModel: FebCoinPayDialogViewModel = hiltViewModel()
    val dismiss = remember(navigator) {
        {
            navigator.goBack()
        }
    }
    // Closing goes through the back stack, while payment outcomes go only through onPaymentResult.
    FebCoinPayDialogScreen(
        viewModel = viewModel,
        onDismiss = dismiss,
        onPaymentResult = onPaymentResult,
    )
}
