/*
 * Registers the navigation entry for MyPlanNavKey and builds its screen. Control passes from
 * myPlanEntry to myPlanEntryContent, which takes a Hilt view model and builds navigator-backed
 * callbacks, and then to MyPlanRoute, which hands state and callbacks to MyPlanScreen. The route
 * also subscribes to a pay-success event supplied by the caller so that the plan reloads after a
 * payment, and it unsubscribes when the route leaves composition.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanScreen
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanViewModel

@Composable
private fun MyPlanRoute(
    model: MyPlanViewModel,
    navigator: Navigator,
    onBack: () -> Unit,
    onTransactions: () -> Unit,
    onSpacePayment: () -> Unit,
    onRenewClick: () -> Unit,
    onUnsubscribeClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on both model and lifecycleOwner means that a change to either disposes the old
    // registration and registers again, so at most one listener from this route is active and it
    // always refreshes the current model.
    DisposableEffect(model, lifecycleOwner) {
        // Registering returns the callback that removes the listener again.
        val unregister = registerPaySuccessEvent { model.refreshAfterPay() }
        onDispose {
            unregister()
        }
    }
    // Unsubscribe is forwarded only when currentPlanType() returns a plan type, so a tap with no
    // known plan does nothing; retry simply runs loadPlan again.
    MyPlanScreen(
        uiState = model.uiState,
        planDescription = model.planDescription,
        onBackClick = onBack,
        onTransactionsClick = onTransactions,
        onRenewClick = onRenewClick,
        onManageFamilyClick = onSpacePayment,
        onUnsubscribeClick = { model.currentPlanType()?.let(onUnsubscribeClick) },
        onTermsClick = onTermsClick,
        onRetryClick = model::loadPlan,
    )
}

/**
 * Registers the MyPlanNavKey destination in the EntryScope and leaves the actions that depend on
 * the host (renew, unsubscribe, terms and the pay-event subscription) to the caller.
 */
fun EntryScope.myPlanEntry(
    navigator: Navigator,
    onRenewClick: () -> Unit,
    onUnsubscribeClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
) {
    entry<MyPlanNavKey> { key ->
        myPlanEntryContent(navigator, onRenewClick, onUnsubscribeClick, onTermsClick, registerPaySuccessEvent, key)
    }
}

@Composable
internal fun myPlanEntryContent(
    navigator: Navigator,
    onRenewClick: () -> Unit,
    onUnsubscribeClick: (String) -> Unit,
    onTermsClick: () -> Unit,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
    key: MyPlanNavKey,
) {
    // Back and the pushes to the transactions and space-payment destinations go through the
    // navigator here, while the other actions pass through unchanged.
    MyPlanRoute(
        model = hiltViewModel(),
        navigator = navigator,
        onBack = navigator::goBack,
        onTransactions = { navigator.navigate(TransactionsNavKey(false)) },
        onSpacePayment = { navigator.navigate(SpacePaymentNavKey) },
        onRenewClick = onRenewClick,
        onUnsubscribeClick = onUnsubscribeClick,
        onTermsClick = onTermsClick,
        registerPaySuccessEvent = registerPaySuccessEvent,
    )
}
