/*
 * Presenter for the transfer screen; it adds nothing beyond the lifecycle-bound BasePresenter.
 */
package com.soltetec.diskpanda.view.activity.file

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter

class TransferPresenter(lifecycleOwner: LifecycleOwner):
    BasePresenter<TransferContract.View>(lifecycleOwner),
    TransferContract.Presenter {

}
