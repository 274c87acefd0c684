/*
 * The ticket list and its rows. TicketsListScreen collects the view model's pager as lazy paging
 * items and draws each loaded Ticket as a TicketRow. It overlays a spinner during a refresh, or a
 * no-data text once a refresh has ended with no items. Tapping a row passes the ticket's id up;
 * the top-bar action passes a TicketCreateNavKey built with its defaults.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ticket.Ticket
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey

/**
 * The user's tickets, newest first, paged from the view model. A row opens the ticket's detail by
 * id; the add icon in the top bar opens ticket creation without a preset type.
 */
@Composable
fun TicketsListScreen(
    viewModel: TicketsListViewModel,
    onBack: () -> Unit,
    onNavigateToDetail: (Int) -> Unit,
    onNavigateToCreate: (TicketCreateNavKey) -> Unit,
) {
    // Reading items[index] in the list below is what lets paging load the next page as the user
    // nears the end.
    val items = viewModel.pager.collectAsLazyPagingItems()
    ScaffoldDefault(
        title = stringResource(R.string.setting_my_tickets),
        onBackClick = onBack,
        modifier = Modifier.fillMaxSize(),
        actions = {
            Box(
                modifier = Modifier
                    .clickable { onNavigateToCreate(TicketCreateNavKey()) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                addFileIconContent()
            }
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // items[index] is null for a slot not loaded yet, and the as? cast turns any other
                // value into null too. Such a slot draws nothing.
                items(items.itemCount) { index ->
                    val ticket = items[index] as? Ticket ?: return@items
                    TicketRow(ticket = ticket, onClick = { onNavigateToDetail(ticket.id) })
                }
            }
            // Only the refresh state is checked, so loading further pages does not show the
            // centred spinner.
            val refreshing = items.loadState.refresh is LoadState.Loading
            if (refreshing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (items.itemCount == 0) {
                Text(
                    text = stringResource(R.string.no_data),
                    modifier = Modifier.align(Alignment.Center),
                    color = FebTheme.colors.tertiaryText,
                )
            }
        }
    }
}

@Composable
private fun TicketRow(
    ticket: Ticket,
    onClick: () -> Unit,
) {
    // The click sits before the padding, so the padded area is part of the touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = ticket.subject,
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.primaryText,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The unread badge appears only for a positive count. A count of zero or less shows
            // nothing.
            if (ticket.unreadCount > 0) {
                Text(
                    text = ticket.unreadCount.toString(),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = ticket.typeName,
                modifier = Modifier.weight(1f),
                color = FebTheme.colors.tertiaryText,
                fontSize = 12.sp,
                maxLines = 1,
            )
            // Times from the server are in seconds.
            Text(
                text = formatTime2(ticket.updateTime * 1000),
                color = FebTheme.colors.tertiaryText,
                fontSize = 12.sp,
            )
        }
    }
}
