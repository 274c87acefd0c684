/*
 * Maps ticket operations onto FebBoxNetworkClient calls, each identified by a module path constant
 * plus a parameter map. Reads go through request and are decoded into DTOs or models, and null
 * list fields are unwrapped to empty lists. Writes go through requestEnvelope, or
 * requestUploadEnvelope when a file is attached, with a JsonObject payload type, and the returned
 * envelope is then passed to requireMutationSuccess. The class keeps no state beyond the injected
 * client, so its methods have no required call order.
 */
package com.soltetec.diskpanda.core.network.tickets.client

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.ticket.Ticket
import com.soltetec.diskpanda.core.model.ticket.TicketDetail
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.requireMutationSuccess
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource
import com.soltetec.diskpanda.core.network.tickets.model.TicketListResponseDto
import com.soltetec.diskpanda.core.network.tickets.model.TicketTypeListResponseDto
import com.soltetec.diskpanda.core.network.tickets.model.TicketUnreadCountResponseDto
import java.io.File
import javax.inject.Inject

class FebBoxClientTicketNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : TicketNetworkDataSource {
    /**
     * The page size is sent under the key "pagelimit". A missing or null list becomes an empty
     * list, so callers cannot tell an empty page from an absent field.
     */
    override suspend fun fetchTicketListPage(page: Int, pageSize: Int): List<Ticket> {
        return networkClient.request(
            MODULE_TICKET_LIST,
            TicketListResponseDto::class.java,
            mapOf("page" to page, "pagelimit" to pageSize),
        ).list ?: emptyList()
    }

    /**
     * The response is decoded straight into the TicketDetail model rather than through a DTO.
     */
    override suspend fun fetchTicketDetail(ticketId: Int): TicketDetail {
        return networkClient.request(
            MODULE_TICKET_DETAIL,
            TicketDetail::class.java,
            mapOf("ticket_id" to ticketId),
        )
    }

    /**
     * This call takes no parameters. As with the ticket list, a null list becomes empty.
     */
    override suspend fun fetchTicketTypes(): List<TicketType> {
        return networkClient.request(
            MODULE_TICKET_TYPE,
            TicketTypeListResponseDto::class.java,
            emptyMap(),
        ).list ?: emptyList()
    }

    /**
     * The JsonObject payload is never read. Only the envelope's success check matters to this
     * method.
     */
    override suspend fun createTicket(type: Int, subject: String, content: String, desc: String) {
        val response = networkClient.requestEnvelope(
            MODULE_ADD_TICKET,
            JsonObject::class.java,
            createTicketParams(type = type, subject = subject, content = content, desc = desc),
        )
        assertMutationSuccess(response)
    }

    override suspend fun createTicketWithAttachment(
        type: Int,
        subject: String,
        content: String,
        desc: String,
        file: File,
    ) {
        // This sends the same parameters as createTicket, with the file attached under the "file"
        // form field, so both creation paths stay in sync through createTicketParams.
        val response = networkClient.requestUploadEnvelope(
            MODULE_ADD_TICKET,
            JsonObject::class.java,
            file,
            UPLOAD_FORM_NAME,
            createTicketParams(type = type, subject = subject, content = content, desc = desc),
        )
        assertMutationSuccess(response)
    }

    override suspend fun sendTicketReply(ticketId: Int, content: String) {
        val response = networkClient.requestEnvelope(
            MODULE_TICKET_REPLY,
            JsonObject::class.java,
            mapOf("ticket_id" to ticketId, "content" to content),
        )
        assertMutationSuccess(response)
    }

    /**
     * This uses the same module and fields as sendTicketReply, plus the uploaded file.
     */
    override suspend fun sendTicketReplyWithAttachment(ticketId: Int, content: String, file: File) {
        val response = networkClient.requestUploadEnvelope(
            MODULE_TICKET_REPLY,
            JsonObject::class.java,
            file,
            UPLOAD_FORM_NAME,
            mapOf("ticket_id" to ticketId, "content" to content),
        )
        assertMutationSuccess(response)
    }

    /**
     * The boolean is encoded as 1 or 0 under "status". For example, enable = false sends status 0.
     */
    override suspend fun setTicketEmailNotice(ticketId: Int, enable: Boolean) {
        val response = networkClient.requestEnvelope(
            MODULE_TICKET_EMAIL_NOTICE,
            JsonObject::class.java,
            mapOf("ticket_id" to ticketId, "status" to if (enable) 1 else 0),
        )
        assertMutationSuccess(response)
    }

    /**
     * The status value is forwarded unchanged, with no range check on this side.
     */
    override suspend fun setTicketOrderStatus(ticketId: Int, status: Int) {
        val response = networkClient.requestEnvelope(
            MODULE_TICKET_STATUS,
            JsonObject::class.java,
            mapOf("ticket_id" to ticketId, "status" to status),
        )
        assertMutationSuccess(response)
    }

    /**
     * The unread_count value is returned exactly as decoded.
     */
    override suspend fun fetchUnreadCount(): Int {
        return networkClient.request(
            MODULE_TICKET_UNREAD,
            TicketUnreadCountResponseDto::class.java,
            emptyMap(),
        ).unread_count
    }

    /**
     * This is the single success check shared by all six mutation methods.
     */
    private fun assertMutationSuccess(response: com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse<com.google.gson.JsonObject>) {
        response.requireMutationSuccess()
    }

    /**
     * This builds the shared field map for both ticket-creation variants, with keys that match the
     * server's form field names.
     */
    private fun createTicketParams(
        type: Int,
        subject: String,
        content: String,
        desc: String,
    ): Map<String, Any?> {
        return mapOf(
            "type" to type,
            "subject" to subject,
            "content" to content,
            "desc" to desc,
        )
    }

    /**
     * MODULE_ADD_TICKET and MODULE_TICKET_REPLY each serve both the plain and the attachment
     * variant.
     */
    private companion object {
        const val MODULE_TICKET_LIST = "ticket/ticket_list"
        const val MODULE_TICKET_DETAIL = "ticket/ticket_detail"
        const val MODULE_TICKET_TYPE = "ticket/ticket_type"
        const val MODULE_ADD_TICKET = "ticket/add_ticket"
        const val MODULE_TICKET_REPLY = "ticket/ticket_reply"
        const val MODULE_TICKET_EMAIL_NOTICE = "ticket/ticket_email_notice"
        const val MODULE_TICKET_STATUS = "ticket/ticket_status"
        const val MODULE_TICKET_UNREAD = "ticket/ticket_unread"
        const val UPLOAD_FORM_NAME = "file"
    }
}
