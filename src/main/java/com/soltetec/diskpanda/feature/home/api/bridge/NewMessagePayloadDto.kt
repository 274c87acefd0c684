/*
 * A closed set of new-message payload variants, so a when over them can cover every case.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.ticket.TicketMessage

sealed class NewMessagePayloadDto {
    data class Ticket(val data: TicketMessage, val id: String) : NewMessagePayloadDto()
    data class Notice(val data: NewMessageNoticeDto) : NewMessagePayloadDto()
    data class Chat(val data: NewMessageChatDto) : NewMessagePayloadDto()
    /**
     * Keeps the raw type string of a payload that fits no other variant.
     */
    data class Unsupported(val type: String) : NewMessagePayloadDto()
}
