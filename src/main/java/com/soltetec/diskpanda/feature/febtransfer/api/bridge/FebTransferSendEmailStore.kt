/*
 * Supplies the initial expiry options and sends one email request as a suspending call.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferSendEmailStore {
    fun defaultExpiredOptions(): List<FebTransferSendEmailExpiredOption>
    suspend fun sendEmail(request: FebTransferSendEmailRequest)
}
