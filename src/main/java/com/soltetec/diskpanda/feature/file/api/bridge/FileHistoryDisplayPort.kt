/*
 * Formats history values for display: byte sizes, update times given in seconds, and a dated
 * download name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileHistoryDisplayPort {
    fun formatFileSize(bytes: Long): String
    fun formatUpdateTime(datelineSeconds: Long): String
    fun buildHistoryDownloadFileName(fileName: String, dateline: Long): String
}
