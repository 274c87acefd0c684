/*
 * Fetches the download record's URL as text through febBoxRawHttpClient, suspending until the text
 * is returned.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.database.model.DownloadFile

internal suspend fun DownloadService.fetchHlsText(downloadFile: DownloadFile): String {
    return febBoxRawHttpClient.getText(downloadFile.url)
}
