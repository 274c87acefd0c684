// Stand-in for the unserved library jeffmony VideoDownloader: only the members this app calls.
package com.jeffmony.downloader.listener

import com.jeffmony.downloader.model.VideoTaskItem

/** Task events, delivered on the main thread; override the ones needed. */
abstract class DownloadListener {
    open fun onDownloadStart(item: VideoTaskItem) {}
    open fun onDownloadProgress(item: VideoTaskItem) {}
    open fun onDownloadPause(item: VideoTaskItem) {}
    open fun onDownloadError(item: VideoTaskItem) {}
    open fun onDownloadSuccess(item: VideoTaskItem) {}
}
