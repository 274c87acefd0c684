package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Presenter of the add-file sheet. The loading indicator is hidden on both success and error; on
 * success the file lists are asked to reload so the new folder shows under its parent.
 */
class AddFileFragmentPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<AddFileFragmentContract.View>(lifecycleOwner), AddFileFragmentContract.Presenter {

    override fun createFolder(name: String, parentId: String, fid: String?, fromUid: String?) {
        Api.createDir(parentId, name, fid, fromUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    view.showLoading()
                },
                onNext = {
                    view.hideLoading()
                    EventBus.getDefault().post(RefreshFileListEvent())
                    view.createDirSuccess()
                    ToastUtils.showShort("Create successfully")
                },
                onError = {
                    view.hideLoading()
                    ToastUtils.showShort("Create failed:${it.message}")
                }
            )
    }
}
