/*
 * Detail-screen state whose defaults start loading, with no detail, no error, errorCode 0, no chat
 * items and an empty reply draft.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import com.soltetec.diskpanda.core.model.ticket.TicketDetail

data class TicketDetailUiState(
    val loading: Boolean = true,
    val error: String? = null,
    val errorCode: Int = 0,
    val detail: TicketDetail? = null,
    val items: List<TicketChatListItem> = emptyList(),
    val sending: Boolean = false,
    val inputDraft: String = "",
)
