/*
 * Saves currentOffset as the downloaded size; fid must parse as Long.
 */
package com.soltetec.diskpanda.service

internal suspend fun saveDownloadSize(service: DownloadService, fid: String, currentOffset: Long) {
  service.offlineMusicFileDao?.updateDownloadSize(fid.toLong(), currentOffset)
}
