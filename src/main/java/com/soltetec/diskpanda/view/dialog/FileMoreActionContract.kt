/*
 * Declares the contract between a view and its presenter for actions on a single file. The
 * Presenter takes requests such as delete, offline removal, download, collect, rename and watch
 * marking, and the View declares the callbacks a presenter can call back on. Presenter is bound to
 * this View through BasePresenter<View>.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileMoreActionContract {
    interface View : BaseContract.BaseView {
        fun startDownload(url: MutableList<DownloadUrl>)
        fun dismissView()
        fun deleteOfflineComplete(position: Int)
        fun checkFilePermission(list: List<DownloadUrl>)
        fun collectFileComplete(collect: Boolean)
        fun removeRecent()
        fun markVideoComplete()
    }
    interface Presenter: BaseContract.BasePresenter<View> {
        fun deleteFile(model: FilePreviewModel,
                       shareFid: String?,
                       fromUid: String?)

        /**
         * Takes a row position, and the View's deleteOfflineComplete also receives a position, so
         * a caller can carry a list index from the request to its callback.
         */
        fun deleteOffline(fid: String, fidOrg: String?, path: String?, position: Int)

        fun downloadUrl(
            parentId: String?, tid: String, shareFid: String?, fromUid: String?,
            isDir: Int, path: String?, fileName: String?, context: Context?
        )

        fun collectFile(collect: Boolean, fid: String?, shareFid: String?, fromUid: String?)
        fun removeSubFile(fid: String?)
        fun renameFile(fid: String?, name: String, shareFid: String?, fromUid: String?, refresh: Boolean)
        fun markWatch(fid: String, over: Int)

    }
}
