/*
 * Renders the email at one list index as an EmailItem row whose remind action passes that email to
 * the resend callback.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.compose.model.FebTransferEmail

internal class EmailListItemContent(
    private val items: List<FebTransferEmail>,
    private val resendClick: (FebTransferEmail) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list access throws.
        val email = items[index]
        // current time in seconds
        val now = System.currentTimeMillis() / 1000
        // received is true only when saved exceeds zero: saved 1 gives true, saved 0 gives false.
        EmailItem(
            sendTo = email.email,
            email = email.email,
            time = email.addTimeFormat,
            createdAt = email.addTime,
            expiredAt = email.expire,
            received = email.saved > 0,
            onRemind = { resendClick(email) },
        )
    }
}
