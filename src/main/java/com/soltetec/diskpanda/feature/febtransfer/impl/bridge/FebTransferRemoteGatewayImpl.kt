/*
 * Adapts the network data source to the transfer gateway interface. Each override makes one data
 * source call, and the fetch methods then reshape the results for display. Cloud download lists
 * become a CloudDownloadPage. Transfer items pass through toFebTransferItem. Files, links and
 * emails get formatted time, size and expiry strings. Expiry text is computed from the current
 * clock, so it reflects the moment of the fetch. The only state is the injected data source and
 * the application context used for string resources.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.data.transfer.CloudDownloadPage
import com.soltetec.diskpanda.core.data.transfer.mapper.toFebTransferItem
import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.model.FebTransferEmail
import com.soltetec.diskpanda.model.FebTransferItem
import com.soltetec.diskpanda.model.FilePreviewModel
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Seconds
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FebTransferRemoteGatewayImpl @Inject constructor(
    private val febTransferNetworkDataSource: FebTransferNetworkDataSource,
    @ApplicationContext private val context: Context,
) : FebTransferRemoteGateway {

    /**
     * Takes epoch seconds. Zero means no expiry, and a past time means expired. Any other value is
     * converted to milliseconds and described as the time left.
     */
    private fun formatExpireTime(expireEpochSeconds: Long): String {
        if (expireEpochSeconds == 0L) return "Permanent"
        val nowMs = System.currentTimeMillis()
        // The current time is truncated to whole seconds. An expiry equal to the current second
        // still reaches getTimeLeft, which returns the expired resource string because every count
        // there is zero.
        if (expireEpochSeconds < nowMs / 1000) return "Expired"
        return getTimeLeft(expireEpochSeconds * 1000)
    }

    // Largest whole unit (days, hours, minutes, seconds) left until the given time in milliseconds.
    private fun getTimeLeft(ms: Long): String {
        // Each count is in whole units, rounded down. For example, 90 minutes left gives days 0
        // and hours 1, so the result is "1" plus the hour string.
        val now = LocalDateTime().toDateTime()
        val end = LocalDateTime(ms).toDateTime()
        val seconds = Seconds.secondsBetween(now, end).seconds
        val minutes = Minutes.minutesBetween(now, end).minutes
        val hours = Hours.hoursBetween(now, end).hours
        val days = Days.daysBetween(now, end).days
        return when {
            days > 0 -> "$days ${context.getString(R.string.days)}"
            hours > 0 -> "$hours ${context.getString(R.string.hour)}"
            minutes > 0 -> "$minutes ${context.getString(R.string.minute)}"
            seconds > 0 -> "$seconds ${context.getString(R.string.seconds)}"
            else -> context.getString(R.string.expired)
        }
    }

    override suspend fun fetchCloudDownloadPage(
        listType: String,
        page: Int,
        pageSize: Int,
    ): CloudDownloadPage {
        val response = febTransferNetworkDataSource.fetchCloudDownloadList(
            listType = listType,
            page = page,
            pageSize = pageSize,
        )
        // A null task list becomes empty, while both counts are passed on unchanged.
        return CloudDownloadPage(
            tasks = response.task_list ?: emptyList(),
            downloadingCount = response.downloading_count,
            completedCount = response.completed_count,
        )
    }

    override suspend fun clearCompletedCloudTasks() {
        febTransferNetworkDataSource.clearCompletedCloudTasks()
    }

    override suspend fun deleteCloudDownloadTask(id: String) {
        febTransferNetworkDataSource.deleteCloudDownloadTask(id)
    }

    override suspend fun fetchTransferListPage(page: Int, pageSize: Int): List<FebTransferItem> =
        febTransferNetworkDataSource.fetchTransferList(page = page, pageSize = pageSize)
            .map { it.toFebTransferItem() }

    /**
     * A null detail makes this throw NullPointerException instead of returning.
     */
    override suspend fun fetchTransferDetail(id: String): FebTransferItem =
        febTransferNetworkDataSource.fetchTransferDetail(id)!!.toFebTransferItem()

    override suspend fun deleteTransfer(id: String) {
        febTransferNetworkDataSource.deleteTransfer(id)
    }

    override suspend fun deleteAllFebTransferLinks(transferId: String) {
        febTransferNetworkDataSource.deleteAllTransferLinks(transferId)
    }

    /**
     * This uses the same detail call as fetchTransferDetail. A null detail or file list yields an
     * empty list, and apply mutates each returned file object in place.
     */
    override suspend fun fetchTransferFiles(id: String): List<FilePreviewModel> =
        febTransferNetworkDataSource.fetchTransferDetail(id)?.fileList.orEmpty().map { f ->
            f.apply {
                // The update time is in seconds and is scaled to milliseconds for formatTime2.
                addTimeFormat = formatTime2(update_time * 1000)
                fileSizeFormat = byte2FitMemorySize(file_size)
            }
        }

    /**
     * copy builds new link objects. add_time and expire are both epoch seconds, and expire goes
     * through formatExpireTime.
     */
    override suspend fun fetchTransferLinks(id: String): List<SharedLink> =
        febTransferNetworkDataSource.fetchTransferLinks(id).map { l ->
            l.copy(
                timeFormat = formatTime2(l.add_time * 1000),
                expiredTime = formatExpireTime(l.expire),
            )
        }

    /**
     * Emails get the same treatment as links: the add time is scaled to milliseconds and the
     * expiry is formatted.
     */
    override suspend fun fetchTransferEmailList(id: String): List<FebTransferEmail> =
        febTransferNetworkDataSource.fetchTransferEmailList(id).map { e ->
            e.copy(
                addTimeFormat = formatTime2(e.addTime * 1000),
                expiredTime = formatExpireTime(e.expire),
            )
        }

    override suspend fun deleteShareLink(linkKey: String) {
        febTransferNetworkDataSource.deleteShareLink(linkKey)
    }

    override suspend fun resendFebTransferEmail(transferId: String, email: String) {
        febTransferNetworkDataSource.resendTransferEmail(transferId, email)
    }

    /**
     * Every field is forwarded by name without checks. Validating expireDays or the email address
     * is left to the caller and the server.
     */
    override suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean,
    ) {
        febTransferNetworkDataSource.sendTransferEmail(
            transferId = transferId,
            fids = fids,
            email = email,
            expireDays = expireDays,
            remark = remark,
            notify = notify,
        )
    }
}
