/*
 * Defines the upload-list MVP pair: the presenter loads upload records and checks their states,
 * while the view shows the list, the swipe indicator and the pause-all state.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.db.entity.UploadFile

interface UploadingContract {
    interface Presenter : BaseContract.BasePresenter<View> {

        fun loadAllUploadingFile()

        fun checkDownloadCount()

    }

    interface View : BaseContract.BaseView {

        fun showUploadingFile(list:List<UploadFile>)

        fun showSwipe()

        fun hideSwipe()

        fun showPauseAll(pauseAll: Boolean)
    }
}
