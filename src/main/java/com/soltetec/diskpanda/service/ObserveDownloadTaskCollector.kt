/*
 * Keeps the download notification in step with the download list. Files in status 5, 6 or 8 are
 * counted, and their sizes are summed into a combined percentage. When none are left, notification
 * 100 is cancelled and the service leaves the foreground.
 */
package com.soltetec.diskpanda.service

import android.os.Build
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.common.stopForegroundCompat
import com.soltetec.diskpanda.core.database.model.DownloadFile
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDownloadTaskCollector(
    private val service: DownloadService,
) : FlowCollector<List<DownloadFile>> {

    override suspend fun emit(value: List<DownloadFile>) {
        val downloadingFiles = value.filter {
            it.status == 6 || it.status == 5 || it.status == 8
        }
        val total = downloadingFiles.sumOf { it.size }
        val downloaded = downloadingFiles.sumOf { it.downloadSize }

        if (downloadingFiles.isNotEmpty()) {
            // For example, 50 of 200 bytes across the files becomes calcPercent(50, 200). A zero
            // total shows "0%" and calcPercent is not called.
            service.builder.setContentText(
                MyApplication.context.resources.getQuantityString(
                    R.plurals.downloadFileNotification,
                    downloadingFiles.size,
                    downloadingFiles.size,
                    if (total != 0L) service.calcPercent(downloaded, total) else "0%"
                )
            )
            service.manager.notify(100, service.builder.build())
        } else {
            service.manager.cancel(100)
            // Below API 24 the notification is cancelled, but stopForegroundCompat is not called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForegroundCompat(service)
            }
        }
    }
}
