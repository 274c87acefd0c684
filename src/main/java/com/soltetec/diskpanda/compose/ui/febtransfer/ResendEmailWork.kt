/*
 * Builds resend parameters from the email and the model's id, then sends them uncached on
 * Dispatchers.IO and returns the response data.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resendEmailWork(email: String, model: TransferDetailViewModel): Any? {
    val map = Api.resendFebTransferEmail(email, model.id)
    return withContext(Dispatchers.IO) {
        resendEmailRequest(map, null, null)
    }
}
