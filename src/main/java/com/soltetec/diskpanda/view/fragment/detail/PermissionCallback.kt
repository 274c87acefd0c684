/*
 * Receives download URLs from the permission check, mirrors them into the fragment's downloadUrls
 * and starts DownloadService with them.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.listener.FileCheckPermissionListener
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.service.DownloadService

internal class PermissionCallback(
    private val fragment: TextFileBrowserFragment
) : FileCheckPermissionListener {

    override fun checkFilePermission(list: ArrayList<DownloadUrl>) {
        fragment.downloadUrls.clear()
        fragment.downloadUrls.addAll(list)
        // The service gets a fresh ArrayList copy, separate from the fragment's list.
        DownloadService.startDownload(fragment.context, ArrayList(list), true)
    }
}
