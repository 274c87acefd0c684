/*
 * Connects OpenShareActivity and OpenSharePresenter: the presenter loads a share by key and
 * password, and the view gets the result through showFiles.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.core.model.ShareFileResponse

interface OpenShareContract {
    interface View : BaseContract.BaseView {
        fun showFiles(model: ShareFileResponse)
    }

    interface Presenter : BaseContract.BasePresenter<OpenShareContract.View> {
        fun queryShareFile(shareKey: String?, pwd: String?)
    }
}
