/*
 * Registers the ticket-create page: for each TicketCreateNavKey it builds a Hilt view model seeded
 * with the key's initial ticket type and shows TicketCreateScreen wired to the navigator.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey

internal fun EntryProviderScope<NavKey>.ticketCreateEntry(navigator: Navigator) {
    // Content is keyed by the nav key's string form, so keys that print the same are treated as
    // the same content; no metadata is attached.
    entry<TicketCreateNavKey>(
        clazzContentKey = { it.toString() },
        metadata = emptyMap(),
    ) { key ->
        val viewModel = hiltViewModel<TicketCreateViewModel, TicketCreateViewModel.Factory> { factory ->
            factory.create(
                initialTicketTypeId = key.initialTicketTypeId,
                initialTicketTypeName = key.initialTicketTypeName,
                initialTicketTypeDesc = key.initialTicketTypeDesc,
            )
        }
        // remember keeps one callback reference per navigator, so recomposition does not hand the
        // screen new lambdas; a successful submit also just goes back.
        val onBack = remember(navigator) { navigator::goBack }
        val onSubmitSuccess = remember(navigator) { navigator::goBack }
        TicketCreateScreen(
            viewModel = viewModel,
            onBackClick = onBack,
            onSubmitSuccess = onSubmitSuccess,
        )
    }
}
