/*
 * Immutable snapshot of the send-email form: expiry choices, entered email and remark, and the
 * notification choice.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption

data class FebTransferSendEmailUiState(
    val expiredTimeList: List<FebTransferSendEmailExpiredOption>,
    val email: String,
    val remark: String,
    val receiveNotification: Boolean,
)
