/*
 * Gives the send-email screen its expiry choices and forwards a filled request to the repository.
 * One object serves as both the store and the host port interface, and it keeps no state of its
 * own.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailRequest
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailStore
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 中转发送邮件：本地过期文案与 [FebTransferRepository.sendTransferEmail]。
 */
class FebTransferSendEmailStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val febTransferRepository: FebTransferRepository,
) : FebTransferSendEmailStore, FebTransferSendEmailHostPort {

    /**
     * Builds three options: one day, seven days and permanent, with 0 days for permanent. Only the
     * one-day entry passes true as its second argument. Labels are rebuilt from resources on each
     * call.
     */
    override fun defaultExpiredOptions(): List<FebTransferSendEmailExpiredOption> =
        listOf(
            FebTransferSendEmailExpiredOption("1 ${context.getString(R.string.day)}", true, 1),
            FebTransferSendEmailExpiredOption("7 ${context.getString(R.string.days)}", false, 7),
            FebTransferSendEmailExpiredOption(context.getString(R.string.permanent), false, 0),
        )

    /**
     * Unpacks the request field by field with no transformation.
     */
    override suspend fun sendEmail(request: FebTransferSendEmailRequest) {
        febTransferRepository.sendTransferEmail(
            transferId = request.transferId,
            fids = request.fids,
            email = request.email,
            expireDays = request.expireDays,
            remark = request.remark,
            notify = request.notify,
        )
    }
}
