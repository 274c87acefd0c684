/*
 * Wraps the view model's send action as a no-argument function object for use as a () -> Unit
 * callback.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

/**
 * Forwards to [TicketDetailViewModel.sendReply].
 */
internal class TicketDetailSendReplyFunction(private val viewModel: TicketDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendReply()
    }
}
