/*
 * Declares the MVP pair for deleting recent images: the presenter deletes files by id, and the
 * view is told on success.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract
import java.util.ArrayList

interface ManageRecentImgContract {
    interface Presenter : BaseContract.BasePresenter<View>{
        fun deleteFiles(
            fid: ArrayList<String>
        )
    }
    interface View : BaseContract.BaseView{
        fun deleteSuccess()

    }
}
