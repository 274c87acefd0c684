/*
 * Passes a copy of downloadUrls to DownloadService.startDownload with the fragment's context.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.service.DownloadService

internal fun TextFileBrowserFragment.startSelectedDownload() {
    DownloadService.startDownload(context, ArrayList(downloadUrls))
}
