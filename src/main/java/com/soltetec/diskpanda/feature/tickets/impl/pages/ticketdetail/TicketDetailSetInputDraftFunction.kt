/*
 * Adapts the view model's draft setter into a (String) -> Unit callback, such as a text change
 * handler.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

/**
 * Forwards text input to [TicketDetailViewModel.setInputDraft].
 */
internal class TicketDetailSetInputDraftFunction(private val viewModel: TicketDetailViewModel) : Function1<String, Unit> {
    /**
     * Passes each new text through unchanged.
     */
    override fun invoke(p0: String) {
        viewModel.setInputDraft(p0)
    }
}
