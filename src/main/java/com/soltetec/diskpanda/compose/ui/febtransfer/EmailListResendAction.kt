/*
 * Binds one email to the resend callback; each invoke passes that same email.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.compose.model.FebTransferEmail

internal class EmailListResendAction(
    private val resendClick: (FebTransferEmail) -> Unit,
    private val item: FebTransferEmail,
) : () -> Unit {
    override fun invoke() {
        resendClick(item)
    }
}
