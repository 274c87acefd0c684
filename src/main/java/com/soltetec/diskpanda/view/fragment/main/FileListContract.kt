/*
 * Declares the presenter and view contract for a file list: deleting files, optionally with share
 * and source ids, and reporting upload counts.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract

interface FileListContract {
    interface Presenter : BaseContract.BasePresenter<View> {

        fun deleteFiles(
            fidList: ArrayList<String>,
            shareFid: String? = null,
            fromUid: String? = null
        )

        fun checkUploadFiles(parentId:String)
    }

    interface View : BaseContract.BaseView {
        fun fileDelete()

        fun showUploadingInfo(num: Int)
    }
}
