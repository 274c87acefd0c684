/*
 * Takes files chosen in the file selector for a folder cover, asks the server for a download URL
 * of the first one, and downloads it through the dialog's own flow and collector. Everything runs
 * inside the dialog's loading scope.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FolderCoverFileSelectListener(private val dialog: FolderCoverDialog) :
    FileSelectFragment.FileSelectListener {
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean,
    ) {
        dialog.apply {
            scopeLoading {
                // An empty selection ends the block before any request is sent.
                val file = files.firstOrNull() ?: return@scopeLoading
                // Each id is resolved by getRealFid from the file's own value and a fallback; a
                // null file id is sent as an empty string.
                val args = Api.fileDownloadUrl(
                    arrayListOf(CommonUtils.getRealFid(file.fid, file.fid_org) ?: ""),
                    "",
                    CommonUtils.getRealFid(file.fid_org, parentFidOrg),
                    CommonUtils.getRealFid(file.from_uid, parentFromUid)
                )
                // Adds the common request parameters and sends the request (encrypted or as a query)
                val data = args.netRequestApiDeferred<ArrayList<DownloadUrl>>(this).await().data
                // An empty URL list only shows a toast.
                if (data.isEmpty()) {
                    ToastUtils.showShort("No Download Url")
                } else {
                    // The download flow runs upstream on the IO dispatcher while collection stays
                    // in the loading scope's context.
                    downloadFlow(data)
                        .flowOn(Dispatchers.IO)
                        .collect(downloadCollector())
                }
            }
        }
    }

}
