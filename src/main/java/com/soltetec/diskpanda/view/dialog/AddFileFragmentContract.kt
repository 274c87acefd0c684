package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract

/**
 * MVP contract of the add-file sheet: creating a folder under the current directory.
 */
interface AddFileFragmentContract {
    interface View : BaseContract.BaseView {
        fun createDirSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun createFolder(name: String, parentId: String, fid: String?, fromUid: String?)
    }
}
