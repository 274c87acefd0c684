/*
 * Handles the manage-access screen's network calls for one shared file: listing its members,
 * removing it, deleting it and changing its share permission. Each method builds an Api request,
 * binds it to the lifecycle owner given to the constructor, shows a loading indicator when the
 * request is subscribed and hides it on either outcome. Success and failure results then go to the
 * view or to short toasts. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.soltetec.diskpanda.view.activity.share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils

@StabilityInferred(parameters = 0)
class ManageAccessPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ManageAccessContract.View>(lifecycleOwner), ManageAccessContract.Presenter {

    override fun getMembers(fid: String?, shareUid: String?) {
        // The raw response is converted to ShareFileMemberResponse before it is bound to the
        // lifecycle. On error the loading indicator is hidden without a toast, so the view gets no
        // member update.
        Api.getShareMembers(fid, 1, 3, shareUid).request().compose(com.soltetec.diskpanda.utils.tool.RxUtils.rxTranslate2Bean(ShareFileMemberResponse::class.java)).transform(mLifecycleOwner)
            .subscribeTo(onSubscribe = {
                view.showLoading()
            }, onError = {
                view.hideLoading()
            }, onSuccess = {
                view.hideLoading()
                view.showMember(it)
            })
    }

    /**
     * On success a toast is shown before removeSubFileComplete is called, so the view can close or
     * refresh after the user sees the message.
     */
    override fun removeSubFile(fid: String?) {
        Api.removeSubFile(fid).request().transformMsg(mLifecycleOwner).subscribeTo(
            onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Removed failed:${it.message}")
            },
            onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Removed successfully")
                view.removeSubFileComplete()
            }

        )
    }

    /**
     * Unlike removeSubFile, success here only shows a toast naming fileName and never calls back
     * into the view, so the screen is not told to refresh.
     */
    override fun deleteFile(fid: String?, fileName: String?, shareFid: String?, fromUid: String?) {

        // A null fid is replaced rather than dropped, so the request always carries a one-element
        // list.
        Api.deleteFile(arrayListOf(fid ?: ""), shareFid, fromUid).request().transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Removed failed:${it.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                }, onSuccess = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Removed ${fileName}")
                }

            )
    }

    override fun setSharePermission(fid: String?, permission: Int) {
        // A failure leaves the view untouched apart from hiding the loading indicator, so the
        // previous permission stays on screen.
        Api.setShareFilePermission(fid, permission).request().transformMsg(mLifecycleOwner).subscribeTo(
            onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Update failed:${it.message}")
            },
            onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                view.saveSettingComplete(permission)
            }

        )
    }


}
