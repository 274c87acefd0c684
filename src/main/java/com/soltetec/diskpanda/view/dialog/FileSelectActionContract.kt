/*
 * Declares the view and presenter contract for actions on several selected files at once. The
 * Presenter takes lists of file models or fids along with shareFid and fromUid, and the View
 * receives an ArrayList of DownloadUrl through startDownload.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

interface FileSelectActionContract {
    interface Presenter: BaseContract.BasePresenter<View>{
        fun getDownloadUrls(
            filePreviewModels: ArrayList<FilePreviewModel>,
            shareFid: String?,
            fromUid: String?
        )

        fun deleteFiles(
            fidList: ArrayList<String>,
            shareFid: String?,
            fromUid: String?
        )
    }

    interface View: BaseContract.BaseView{
        fun startDownload(list: ArrayList<DownloadUrl>)
        fun dismissView()
        fun markVideoComplete()
    }
}
