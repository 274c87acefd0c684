/*
 * Declares the Space screen's view and presenter types, adding nothing to the base contracts.
 */
package com.soltetec.diskpanda.view.activity.setting

import com.soltetec.diskpanda.base.mvp.BaseContract

interface SpaceContract {
    interface View : BaseContract.BaseView

    interface Presenter : BaseContract.BasePresenter<View>
}
