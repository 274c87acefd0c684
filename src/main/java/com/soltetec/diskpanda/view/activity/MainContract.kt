/*
 * Pairs an empty main view with a presenter taking a Firebase token, a TV login code and a request
 * id.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract

interface MainContract {
    interface View :  BaseContract.BaseView {

    }
    interface Presenter :  BaseContract.BasePresenter<View>{
        fun registerFireBaseToken(token:String?)

        fun doTvLogin(code:String?)

        fun dealRequestId(requestId:String)
    }
}
