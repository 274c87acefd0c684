/*
 * Registers the space-payment page as a navigation entry and wires it to a Hilt-provided view
 * model. The entry binds the current context into the more-space callback and hands every callback
 * to a private route. The route collects the view model's UI state and loads the family list once
 * user info shows a family. It also subscribes to family-change events for the view model's
 * lifetime and unsubscribes through the function the registration returns.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.NavKey
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentScreen
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentViewModel

internal fun EntryScope.spacePaymentEntry(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
    onRenewClick: () -> Unit,
    onTrafficFlowClick: () -> Unit,
    onMoreSpaceClick: (Context) -> Unit,
    onShareSpaceHintClick: () -> Unit,
    onFamilyMemberClick: (SpaceFamilyMember) -> Unit,
    onAddMemberClick: () -> Unit,
    registerFamilyChangeEvent: (() -> Unit) -> () -> Unit,
) {
    entry<SpacePaymentNavKey> {
        // Read during composition, because a CompositionLocal cannot be read inside the click
        // lambda later.
        val context = LocalContext.current
        SpacePaymentRoute(
            navigator = navigator,
            onBackClick = navigator::goBack,

            onUpgradeClick = onUpgradeClick,
            onRenewClick = onRenewClick,
            onTrafficFlowClick = onTrafficFlowClick,
            onMoreSpaceClick = {
                onMoreSpaceClick(context)
            },

            onShareSpaceHintClick = onShareSpaceHintClick,
            onFamilyMemberClick = onFamilyMemberClick,
            onAddMemberClick = onAddMemberClick,

            registerFamilyChangeEvent = registerFamilyChangeEvent
        )
    }
}

//region route

/**
 * Space Payment route
 */
@Composable
private fun SpacePaymentRoute(
    navigator: Navigator,
    viewModel: SpacePaymentViewModel = hiltViewModel(),

    onBackClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onRenewClick: () -> Unit,
    onTrafficFlowClick: () -> Unit,
    onMoreSpaceClick: () -> Unit,
    onShareSpaceHintClick: () -> Unit,
    onFamilyMemberClick: (SpaceFamilyMember) -> Unit,
    onAddMemberClick: () -> Unit,

    registerFamilyChangeEvent: (() -> Unit) -> () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val userInfo = uiState.userInfo

    // load the family list when the user belongs to a family
    LaunchedEffect(userInfo) {
        // Null user info (not yet loaded) and a family value of 0 both skip the load; the effect
        // reruns whenever userInfo changes.
        if (userInfo != null && userInfo.family != 0) {
            // The flag is true only when no family list is held yet, judged by the state at the
            // time the effect launches.
            viewModel.getFamilyList(uiState.familyList.isEmpty())
        }
    }

    DisposableEffect(viewModel) {
        // The reload callback is registered once per view model, and a new view model disposes the
        // old subscription first.
        val eventObj = registerFamilyChangeEvent { viewModel.getFamilyList() }
        onDispose {
            // Calling the returned function removes the listener, so reloads stop once the page
            // leaves composition.
            eventObj()
        }
    }

    SpacePaymentScreen(
        viewModel = viewModel,

        onBackClick = onBackClick,

        onUpgradeClick = onUpgradeClick,
        onRenewClick = onRenewClick,
        onTrafficFlowClick = onTrafficFlowClick,
        onMoreSpaceClick = onMoreSpaceClick,

        onShareSpaceHintClick = onShareSpaceHintClick,
        onFamilyMemberClick = onFamilyMemberClick,
        onAddMemberClick = onAddMemberClick
    )
}

//endregion
