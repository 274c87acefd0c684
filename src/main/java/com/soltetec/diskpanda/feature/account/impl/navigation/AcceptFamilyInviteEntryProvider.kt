/*
 * Registers the navigation entry for AcceptFamilyInviteNavKey, building its view model from the
 * key and wiring the screen's accept, refuse and back actions to that view model and the
 * navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteScreen
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteViewModel

fun EntryScope.acceptFamilyInviteEntry(navigator: Navigator) {
    entry<AcceptFamilyInviteNavKey> { navKey ->
        val vm = hiltViewModel<AcceptFamilyInviteViewModel, AcceptFamilyInviteViewModel.Factory>(
            creationCallback = { factory -> factory.create(navKey) }
        )
        AcceptFamilyInviteScreen(
            onBackClick = navigator::goBack,
            onAcceptClick = { vm.acceptInvite(onSuccess = navigator::goBack) },
            onRefuseClick = { vm.refuseInvite(onSuccess = navigator::goBack) },
            loading = vm.loading,
            uiState = vm.uiState,
        )
    }
}
