/*
 * Declares the MVP view and presenter types for the file search screen.
 */
package com.soltetec.diskpanda.view.activity.search

import com.soltetec.diskpanda.base.mvp.BaseContract

interface SearchFileContract {
    interface View : BaseContract.BaseView
    interface Presenter : BaseContract.BasePresenter<SearchFileContract.View>
}
