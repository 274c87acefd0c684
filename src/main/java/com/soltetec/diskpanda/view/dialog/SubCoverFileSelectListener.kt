/*
 * Lets the user take a cover from an already stored file. It requests a download URL for the first
 * selected file, then passes the URL list into the shared download flow, whose upstream runs on
 * Dispatchers.IO, and into the dialog's download collector, all inside the dialog's loading scope.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SubCoverFileSelectListener(private val dialog: SubCoverDialog) : FileSelectFragment.FileSelectListener {

    //封面取自文件
    override fun fileSelect(files: ArrayList<FilePreviewModel>, parentId: String?, parentFidOrg: String?, parentFromUid: String?, specialFile: Boolean) {
        dialog.scopeLoading {
            // Only the first selected file is used, and an empty selection ends the loading block
            // without doing anything.
            val fileModel = files.firstOrNull() ?: return@scopeLoading
            val realFid = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)

            val fileSelectInfo = Api.fileDownloadUrl(
                arrayListOf(realFid ?: ""), "", CommonUtils.getRealFid(fileModel.fid_org, parentFidOrg), CommonUtils.getRealFid(fileModel.from_uid, parentFromUid)
            )
            // The response data is cast to an untyped list, so the element type is not checked
            // here, and an empty list means no URL was returned.
            val data = fileSelectInfo.netRequestApiDeferred<ArrayList<DownloadUrl>>(this).await().data as ArrayList<*>
            if (data.isEmpty()) {
                ToastUtils.showShort("No Download Url")
                return@scopeLoading
            }

            // flowOn moves only the upstream work to IO, and collection stays in the loading
            // scope.
            downloadFlow(dialog, data)
                .flowOn(Dispatchers.IO)
                .collect(downloadCollector(dialog))
        }
    }
}
