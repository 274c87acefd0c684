/*
 * Small composable pieces for the ticket detail page: button labels, an empty-list row, an
 * overflow icon and the input hint. Each one reads its text from string resources, so it follows
 * the app's locale.
 */
@file:JvmName("ComposableSingletonsTicketDetailScreenKt")
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodySecondText

/**
 * Composable content blocks used by TicketDetailScreen.
 */
@Composable
internal fun RowScope.OkButtonText() {
    Text(stringResource(R.string.ok))
}

/**
 * The RowScope receiver means this label can only be called inside a Row content lambda, such as a
 * button's content.
 */
@Composable
internal fun RowScope.ReopenButtonText() {
    Text(stringResource(R.string.ticket_chat_reopen))
}

/**
 * The LazyItemScope receiver limits this to a lazy list item, where it serves as the placeholder
 * row when there is nothing to show.
 */
@Composable
internal fun LazyItemScope.NoDataItem() {
    BodySecondText(
        text = stringResource(R.string.no_data),
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun MoreActionIcon() {
    // The content description "more" is a fixed literal and is not taken from resources; the icon
    // is 20dp and tinted with the theme's primary color.
    Icon(
        imageVector = moreIcon(),
        "more",
        Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Shows the same reopen string as ReopenButtonText.
 */
@Composable
internal fun RowScope.ReopenButtonLabel() {
    Text(stringResource(R.string.ticket_chat_reopen))
}

@Composable
internal fun InputHintText() {
    BodySecondText(
        text = stringResource(R.string.ticket_chat_input_hint),
    )
}
