/*
 * Declares the empty view and presenter contracts for the transfer screen.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.mvp.BaseContract

interface TransferContract {
    interface View : BaseContract.BaseView {

    }

    interface Presenter : BaseContract.BasePresenter<View> {

    }
}
