/*
 * Builds display strings for history entries: sizes, update times, and the download name, which
 * joins the base name, the formatted timestamp and the extension. Datelines arrive in seconds and
 * are multiplied by 1000 before formatting.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort
import javax.inject.Inject

class FileHistoryDisplayPortImpl @Inject constructor() : FileHistoryDisplayPort {

    /**
     * Strips directories and the last extension: "a/b.txt" gives "b", "dir.v2/file" gives "file"
     * because its dot comes before the last separator, and "notes" stays "notes".
     */
    private fun getFileNameNoExtension(filePath: String): String {
        if (filePath.isBlank()) return ""
        val lastPoint = filePath.lastIndexOf('.')
        val lastSplit = maxOf(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\'))
        if (lastSplit == -1) {
            return if (lastPoint == -1) filePath else filePath.substring(0, lastPoint)
        }
        if (lastPoint != -1 && lastSplit <= lastPoint) {
            return filePath.substring(lastSplit + 1, lastPoint)
        }
        return filePath.substring(lastSplit + 1)
    }

    override fun buildHistoryDownloadFileName(fileName: String, dateline: Long): String {
        return "${getFileNameNoExtension(fileName)}${formatTime4(dateline * 1000)}.${getFileExtension(fileName)}"
    }

    override fun formatFileSize(bytes: Long): String = byte2FitMemorySize(bytes)

    override fun formatUpdateTime(datelineSeconds: Long): String = formatTime4(datelineSeconds * 1000)
}
