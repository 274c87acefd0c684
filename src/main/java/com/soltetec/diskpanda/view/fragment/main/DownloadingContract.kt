/*
 * Defines the MVP contract for the downloading list: the presenter loads downloads and checks
 * their count, while the view shows the list, the swipe state and the pause-all state.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract

interface DownloadingContract {

    interface View : BaseContract.BaseView {
        fun showDownloadingFile(list: MutableList<Any>)
        fun showSwipe()
        fun hideSwipe()
        fun showPauseAll(pauseAll: Boolean)
        fun isDownloading(fid: String): Boolean
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun loadAllDownloadFile()
        fun checkDownloadCount()
    }
}
