/*
 * Deletes the selected recent images and updates the view and app state. deleteFiles sends the
 * file ids through Api.deleteFile and shows the loading view as soon as the call is subscribed.
 * The error path toasts and then hides the loading view. The success path hides it, toasts,
 * reloads user info, posts a file-list refresh event and only then tells the view.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ManageRecentImgPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<ManageRecentImgContract.View>(lifecycleOwner), ManageRecentImgContract.Presenter{
    override fun deleteFiles(fid: ArrayList<String>) {
        // Only the id list varies; the other two arguments are always empty strings.
        request(
            Api.deleteFile(
                fid,
                "",
                ""
            )
        ).transformMsg(mLifecycleOwner).subscribeTo(
            onError = ::onDeleteError,
            onSubscribe = ::onDeleteStart,
            onNext = ::onDeleteSuccess
        )
    }
    private fun onDeleteError(e: ApiException) {
        ToastUtils.showShort(
            "Delete Failed:"+
                    e.message
        )
        view.hideLoadingView()
    }

    private fun onDeleteStart(d: Disposable) {
        view.showLoadingView()
    }

    private fun onDeleteSuccess(s: String) {
        view.hideLoadingView()
        ToastUtils.showShort("Deleted successfully")
        // User info is reloaded after deletion, and a RefreshFileListEvent is posted on the
        // default EventBus so any subscriber can reload its list.
        UserDataHelper.instance.loadUserInfo()
        EventBus.getDefault().post(RefreshFileListEvent())
        view.deleteSuccess()
    }

}
