/*
 * Turns paged share-file update records into list rows, inserting a date header wherever the
 * grouping label changes. groupLabel formats an item's add time for grouping, toListItem flattens
 * one update into a ShareFileUpdateListItem with fallbacks for missing fields, and withDateHeaders
 * combines both over a PagingData stream. The same time-format port is passed through every call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.mapper

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow

object ShareFileUpdateListMapper {
    fun groupLabel(
        item: ShareFileUpdate,
        timeFormatPort: AccountDeviceRuntimePort,
    ): String = timeFormatPort.formatRecentFileTime((item.add_time ?: 0L) * 1000)

    fun toListItem(
        update: ShareFileUpdate,
        timeFormatPort: AccountDeviceRuntimePort,
    ): ShareFileUpdateListItem {
        val data = update.data
        // Prefers a non-blank username, then from_username even if blank, then an empty string.
        val displayName = data?.username?.takeIf { it.isNotBlank() } ?: data?.from_username ?: ""
        val fileName = data?.file_name ?: ""
        // The file card shows whenever a file name is present; without one it shows only when
        // is_dir is 1, while fileIsDir below keeps the raw flag.
        val isDir = if (fileName.isBlank()) data?.is_dir == 1 else true
        val opTotal = update.operator_today_total
        // listKey falls back from id to fid to operator and add_time joined by an underscore, so
        // operator "a" at time 100 gives "a_100". The badge shows only when today's total exceeds
        // 1, and totals above 99 read "99+".
        return ShareFileUpdateListItem(
            listKey = update.id ?: update.fid ?: "${update.operator}_${update.add_time}",
            operator = update.operator,
            day = update.day,
            type = update.type,
            shareFid = update.share_fid,
            fid = update.fid,
            username = displayName,
            operatorAvatar = update.operator_avatar,
            timeLabel =
                timeFormatPort.formatFileTime(
                    (update.add_time ?: 0L) * 1000,
                ),
            eventType = update.type ?: "",
            descriptionPlain = update.desc ?: "",
            commentText = data?.comment,
            atUsername = data?.at_username,
            showCountBadge = opTotal > 1,
            countText = if (opTotal > 99) "99+" else opTotal.toString(),
            countBadgeRead = update.is_read == 1,
            showFileCard = isDir,
            fileName = fileName,
            fileIsDir = data?.is_dir == 1,
            fileThumb = data?.thumb_small ?: "",
            operatorTodayTotal = opTotal,
            originalModel = update,
        )
    }

    fun PagingData<ShareFileUpdate>.withDateHeaders(
        timeFormatPort: AccountDeviceRuntimePort,
    ): PagingData<ShareFileUpdateListRow> {
        // A date label is inserted before each item whose label differs from the previous item's.
        val withLabels =
            insertSeparators<ShareFileUpdate, Any> { before, after ->
                if (after == null) return@insertSeparators null
                // At the list start before is null, so beforeLabel is null and never equals a
                // label, which always puts a header first.
                val label = groupLabel(after, timeFormatPort)
                val beforeLabel = before?.let { groupLabel(it, timeFormatPort) }
                if (beforeLabel == label) null else label
            }
        // Separators are typed Any, so rows are told apart by type: String labels become
        // DateHeader rows and updates become Activity rows.
        return withLabels.map { event ->
            when (event) {
                is String -> ShareFileUpdateListRow.DateHeader(event)
                is ShareFileUpdate ->
                    ShareFileUpdateListRow.Activity(
                        toListItem(event, timeFormatPort),
                    )
                else -> error("Unexpected paging entry: $event")
            }
        }
    }
}
