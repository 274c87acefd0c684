/*
 * Declares the MVP pair for offline files. The presenter loads offline files, deletes them, or
 * removes them from the device. The view shows the lists and the deletion result, and it shows or
 * hides the swipe indicator.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.db.entity.OfflineFile

interface OfflineFileContract {

    interface View : BaseContract.BaseView {
        fun showOfflineFiles(list: List<OfflineFile>)
        fun showDeleteFiles(offlineFiles: List<OfflineFile>, deleteFiles: List<OfflineFile>)
        fun deleteSuccess()
        fun showSwipe()
        fun hideSwipe()
    }

    interface Presenter : BaseContract.BasePresenter<OfflineFileContract.View> {
        fun getOfflineFiles()
        fun deleteFiles(downloadFiles: List<OfflineFile>)
        fun removeFromDevice(downloadFiles: List<OfflineFile>)
    }
}
