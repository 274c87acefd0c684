/*
 * Thin entry wrapper that passes a new-message view model and every click and open callback
 * unchanged to NewMessageScreen.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageScreen
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageViewModel

/**
 * If a caller omits the model, the default comes from the plain androidx viewModel() factory;
 * NewMessageRoute always passes a Hilt-provided one.
 */
@Composable
internal fun NewMessageEntryContent(
    model: NewMessageViewModel = viewModel(),
    onDirClick: (String) -> Unit,
    onTicketMessageClick: (TicketMessage) -> Unit,
    onChatClick: (String, String) -> Unit,
    onOpenOwnFile: (NewMessageFileOpenContext) -> Unit,
    onOpenSharedNotice: (String) -> Unit,
) {
    NewMessageScreen(
        viewModel = model,
        onDirClick = onDirClick,
        onTicketMessageClick = onTicketMessageClick,
        onChatClick = onChatClick,
        onOpenOwnFile = onOpenOwnFile,
        onOpenSharedNotice = onOpenSharedNotice,
    )
}
