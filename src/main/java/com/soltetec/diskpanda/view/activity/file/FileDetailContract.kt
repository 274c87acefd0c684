/*
 * Pairs a view and presenter that fetch a file's review count and show it as a string.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.mvp.BaseContract

interface FileDetailContract {
    interface View: BaseContract.BaseView{
        fun showReviewNum(num:String)
    }

    interface Presenter: BaseContract.BasePresenter<View>{
        fun getReviewNum(fid: String?,uid:String?)
    }
}
