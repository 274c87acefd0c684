/*
 * Starts a download of a share's first file using download URLs that were already fetched, then
 * tells the user and opens the transfer screen.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.FileDownloadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import kotlin.collections.firstOrNull

internal fun ShareFileDialog.startDownloadFromList(list: List<DownloadUrl>) {

    // Throws if shareFileResponse is null. Returns silently when the file list is null or empty.
    val fileModel = shareFileResponse!!.file_list?.firstOrNull() ?: return

    // A null fid becomes an empty string, and the URL list is copied into a new ArrayList.
    FileDownloadUtils.startDownload(
        requireContext(),
        fileModel.fid.orEmpty(),
        "",
        "",
        fileModel.is_dir,
        "",
        fileModel.file_name,
        ArrayList(list),
        this,
        this
    )

    ToastUtils.showShort("Start Downloading")

    TransferActivity.start(context)
}
