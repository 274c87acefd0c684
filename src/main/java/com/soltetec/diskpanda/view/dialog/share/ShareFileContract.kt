/*
 * MVP contract: the presenter shares file ids with an expiry or sends one file by email, and the
 * view receives a share URL through shareComplete.
 */
package com.soltetec.diskpanda.view.dialog.share

import com.soltetec.diskpanda.base.mvp.BaseContract

interface ShareFileContract {
    interface View : BaseContract.BaseView {
        fun shareComplete(url: String?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun share(fids: ArrayList<String>, expire: Int)
        fun sendTo(email: String?, fid: String?, fromUid: String?, fileName: String?)
    }
}
