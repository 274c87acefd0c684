/*
 * Pairs a presenter request for a share link over file ids with the view callback that receives
 * the link, password and message.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract

interface CreateLinkContract {
    interface Presenter : BaseContract.BasePresenter<View> {
        fun share(fids: ArrayList<String>, pwd: Int, expire: Int, readOnly: Int, type: Int, uid: String?)
    }

    interface View : BaseContract.BaseView {
        fun shareComplete(url: String?, psw: String?, msg: String)
    }
}
