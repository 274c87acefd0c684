/*
 * Builds the user card screen's navigation entry and connects its clicks to navigation targets and
 * to hooks supplied by the caller. userCardEntry adds an entry for UserCardNavKey whose content
 * gets a Hilt view model and passes it, with the caller's lambdas, to UserCardRoute. The route
 * collects the current plan and reloads the card order when a SortCardSavedResult arrives on the
 * result bus. It also keeps a pay-success listener registered while its effect is active, and each
 * event refreshes the plan.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardSavedResult
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.UserCardNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreen
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardViewModel

private fun navigateToSortCard(navigator: Navigator) {
    navigator.navigate(SortCardNavKey)
}

private fun invokeSwitchAccount(
    context: Context,
    onSwitchAccountClick: (Context) -> Unit
) {
    onSwitchAccountClick(context)
}

/**
 * Runs on each pay-success event, so the plan shown after a purchase is fetched again.
 */
private fun refreshCurrentPlan(model: UserCardViewModel) {
    model.refreshPlan()
}

// Registers the pay-success listener right away and unregisters it when the effect is disposed.
private fun registerPlanDisposable(
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
    model: UserCardViewModel,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // The registration returns its own unregister function, which is kept here so that onDispose
    // removes exactly this listener.
    val dispose = registerPaySuccessEvent {
        refreshCurrentPlan(model)
    }
    return scope.onDispose {
        dispose()
    }
}

/**
 * VIP users always reach MyPlanNavKey. For non-VIP users, a null plan also counts as having no
 * last order because of the safe call. For example, isVip false with plan null opens the pay
 * dialog.
 */
private fun navigateToMyPlan(
    isVip: () -> Boolean,
    navigator: Navigator,
    onPayDialogClick: () -> Unit,
    plan: CurrentPlan?
) {
    if (isVip()) {
        navigator.navigate(MyPlanNavKey)
        return
    }

    // 非 VIP：没有 last_order 时弹付费弹窗，否则跳转到套餐页。
    if (plan?.last_order == null) {
        onPayDialogClick()
    } else {
        navigator.navigate(MyPlanNavKey)
    }
}

private fun navigateToSpacePayment(navigator: Navigator) {
    navigator.navigate(SpacePaymentNavKey)
}

private fun navigateToFebCoin(navigator: Navigator) {
    navigator.navigate(FebCoinNavKey)
}

private fun navigateToTrafficFlow(navigator: Navigator) {
    navigator.navigate(TrafficFlowNavKey)
}

@Composable
private fun UserCardRoute(
    navigator: Navigator,
    model: UserCardViewModel,
    onSwitchAccountClick: (Context) -> Unit,
    onPayDialogClick: () -> Unit,
    isVip: () -> Boolean,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
) {
    // Because currentPlan is a delegated local, the onPlanClick lambda reads the latest collected
    // plan when it is clicked, not the value from the first composition.
    val currentPlan by model.currentPlan.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val bus = LocalResultEventBus.current
    // Returning from the sort screen with a saved result reloads the card order, so the screen
    // shows the order the user just edited.
    ResultEffect<SortCardSavedResult>(bus) {
        model.reloadCardOrder()
    }
    // Keyed on model: recomposition keeps the same listener, and the listener is only unregistered
    // and registered again when the model instance changes.
    DisposableEffect(key1 = model) {
        registerPlanDisposable(registerPaySuccessEvent, model, this)
    }

    // Edit cards opens the sort screen whose saved result feeds the ResultEffect above. Premium
    // always opens the pay dialog, with no VIP check, unlike the plan click.
    UserCardScreen(
        viewModel = model,
        onBackClick = { navigator.goBack() },
        onEditCardsClick = { navigateToSortCard(navigator) },
        onSwitchAccountClick = { invokeSwitchAccount(context, onSwitchAccountClick) },
        onPlanClick = {
            navigateToMyPlan(isVip, navigator, onPayDialogClick, currentPlan)
        },
        onPremiumCardClick = { onPayDialogClick() },
        onSpaceCardClick = { navigateToSpacePayment(navigator) },
        onCoinCardClick = { navigateToFebCoin(navigator) },
        onSpeedCardClick = { navigateToTrafficFlow(navigator) }
    )
}

@Composable
internal fun userCardEntryContent(
    navigator: Navigator,
    onSwitchAccountClick: (Context) -> Unit,
    onPayDialogClick: () -> Unit,
    isVip: () -> Boolean,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
    key: UserCardNavKey,
) {
    // The view model comes from Hilt here, at entry level, so UserCardRoute receives it as a plain
    // parameter.
    val model: UserCardViewModel = hiltViewModel()
    UserCardRoute(
        navigator,
        model,
        onSwitchAccountClick,
        onPayDialogClick,
        isVip,
        registerPaySuccessEvent
    )
}

fun EntryProviderScope<NavKey>.userCardEntry(
    navigator: Navigator,
    onSwitchAccountClick: (Context) -> Unit,
    onPayDialogClick: () -> Unit,
    isVip: () -> Boolean,
    registerPaySuccessEvent: (() -> Unit) -> (() -> Unit),
) {
    entry<UserCardNavKey> { key ->
        userCardEntryContent(
            navigator,
            onSwitchAccountClick,
            onPayDialogClick,
            isVip,
            registerPaySuccessEvent,
            key
        )
    }
}
