/*
 * Sends a download failure for fid, with the exception's message, to every registered listener.
 */
package com.soltetec.diskpanda.service

internal fun notifyDownloadFailed(service: DownloadService, fid: String, e: Exception) {
  for (listener in service.listenerList) {
    listener.onFailed(fid, "Download failed:${e.message}")
  }
}
