/*
 * Defines how the destination-picker screen and its presenter talk: the presenter copies, moves or
 * saves shared files and creates folders, then reports back through the view's completion
 * callbacks.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract

interface CopyFileContract {

    interface View : BaseContract.BaseView {
        fun moveComplete()
        fun createDirSuccess()
        fun saveSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun copyFiles(fids: ArrayList<String>, toFid: String, shareFid: String?, fromUid: String?)
        fun moveFiles(fids: ArrayList<String>, toFid: String)
        fun createFolder(name: String, parentId: String)
        fun saveFiles(fids: ArrayList<String>, shareKey: String, psw: String, parentId: String)
    }
}
