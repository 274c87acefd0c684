package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.runtime.Immutable

/**
 * Holds the send-email form state: selectable expiry options, the entered email and remark, and
 * whether notification is requested.
 */
@Immutable
data class FebTransferSendEmailUiState(
    val expiredTimeList: List<SendEmailExpiredTime>,
    val email: String,
    val remark: String,
    val receiveNotification: Boolean
)
