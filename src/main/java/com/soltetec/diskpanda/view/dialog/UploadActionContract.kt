/*
 * Pairs an upload-action view with a presenter typed to it, adding nothing to the base contract.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract

interface UploadActionContract  {

    interface View : BaseContract.BaseView {


    }

    interface Presenter : BaseContract.BasePresenter<UploadActionContract.View> {

    }

}
