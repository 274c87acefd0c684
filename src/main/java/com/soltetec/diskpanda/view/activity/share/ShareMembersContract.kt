/*
 * Declares the presenter and view pair for the share members screen, adding nothing to the base
 * contracts.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.base.mvp.BaseContract

/**
 * 分享契约
 */
interface ShareMembersContract {
    interface Presenter : BaseContract.BasePresenter<View> {
    }

    interface View : BaseContract.BaseView {
    }
}
