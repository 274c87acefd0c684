/*
 * This is the MVP contract for offline-file actions. The presenter removes a file by path and
 * name, or deletes OfflineFile records, and the view receives removeSuccess.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.db.entity.OfflineFile

interface OfflineMoreActionContract {
    interface Presenter : BaseContract.BasePresenter<View> {
        fun removeFromDevice(path: String, fileName: String)

        fun deleteFiles(downloadFiles: List<OfflineFile>)

    }

    interface View : BaseContract.BaseView {
        fun removeSuccess()
    }
}
