/*
 * Registers the tickets-list destination with the navigation entry scope and builds its screen.
 * Each TicketsListNavKey entry gets a Hilt view model from the current ViewModelStoreOwner. It
 * then wires the screen's back, detail and create callbacks to the shared Navigator.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketDetailNavKey
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketsListNavKey
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * EntryScope.ticketsListEntry() — 注册工单列表入口。
 */
fun EntryScope.ticketsListEntry(navigator: Navigator) {
    entry<TicketsListNavKey> { key -> ticketsListEntryContent(navigator, key) }
}

@Composable
internal fun ticketsListEntryContent(navigator: Navigator, key: TicketsListNavKey) {
    // Fails fast with a clear message when no ViewModelStoreOwner is in scope, instead of
    // letting hiltViewModel fail later.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Passing the owner explicitly scopes the view model to that store owner, so the same instance
    // is returned across recompositions while the owner lives.
    val viewModel = hiltViewModel<TicketsListViewModel>(owner)
    // Detail navigation wraps the ticket id in a TicketDetailNavKey, while create destinations
    // arrive already built and are forwarded unchanged.
    TicketsListScreen(
        viewModel = viewModel,
        onBack = navigator::goBack,
        onNavigateToDetail = { ticketId -> navigator.navigate(TicketDetailNavKey(ticketId)) },
        onNavigateToCreate = { destination: TicketCreateNavKey -> navigator.navigate(destination) },
    )
}
