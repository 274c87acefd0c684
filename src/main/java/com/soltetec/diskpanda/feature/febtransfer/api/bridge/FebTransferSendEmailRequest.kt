/*
 * Carries everything one send-email call needs: the transfer id, the file ids, the recipient, the
 * expiry in days, a remark and a notify flag.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferSendEmailRequest(
    val transferId: String,
    val fids: List<String>,
    val email: String,
    val expireDays: Int,
    val remark: String,
    val notify: Boolean,
)
