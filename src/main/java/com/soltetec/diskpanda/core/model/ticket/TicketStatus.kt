/*
 * Maps numeric ticket status codes from the API onto four display states, and exposes the result
 * on Ticket through an extension property.
 */
package com.soltetec.diskpanda.core.model.ticket

/** 前端归纳显示用的工单状态 */
enum class TicketStatus {
    InProgress,
    Pending,
    Resolved,
    Closed,
    ;

    companion object {
        /** 把接口返回的状态码归纳为前端状态，未知状态码按进行中处理 */
        fun fromApi(status: Int): TicketStatus = when (status) {
            54 -> Pending
            // Listing these codes changes nothing, since the else branch also yields InProgress.
            1, 2,
            3, 5 -> InProgress
            55 -> Resolved
            99 -> Closed
            else -> InProgress
        }
    }
}

/** 映射到前端状态 */
val Ticket.ticketStatus: TicketStatus
    get() = TicketStatus.fromApi(status)
