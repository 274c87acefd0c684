/*
 * Adds a repository query that returns the waiting downloads, with each entry's sizes refreshed
 * from the progress okdownload has recorded for it.
 */
@file:JvmName("DownloadFileWaitQueueKt")

package com.soltetec.diskpanda.data.download

import com.liulishuo.okdownload.StatusUtil
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile

fun DownloadFileRepository.allDownloadWaitFilesWithBreakInfo(): List<DownloadFile> {
    return findWaitingEntities().toMutableList().also { files ->
        files.forEach { item ->
            val info = StatusUtil.getCurrentInfo(item.url, item.localPath, item.fileName)
            // A file with no recorded progress keeps its stored size and downloaded size. The list
            // is a new copy, but the entity objects inside it are the same ones, so their fields
            // are set directly.
            if (info != null) {
                item.size = info.totalLength
                item.downloadSize = info.totalOffset
            }
        }
    }
}
