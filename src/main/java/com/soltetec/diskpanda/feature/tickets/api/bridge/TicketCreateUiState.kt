/*
 * Immutable form state for creating a ticket: title and description text, an optional ticket type,
 * and one optional attachment with its display name and video flag.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.model.ticket.TicketType

data class TicketCreateUiState(
    val loading: Boolean = false,
    val titleText: String = "",
    val descriptionText: String = "",
    val selectedTicketType: TicketType? = null,
    val selectedAttachmentUri: Uri? = null,
    val selectedAttachmentName: String = "",
    val selectedAttachmentIsVideo: Boolean = false,
)
