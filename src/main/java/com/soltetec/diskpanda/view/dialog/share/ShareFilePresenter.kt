/*
 * Sends share requests from the share dialog: sendTo shares one file with one email recipient, and
 * share asks for a share link covering a list of file ids with an expiry. Both calls build a
 * request with Api, run it through request() and a lifecycle-bound transform from the shared
 * utils, then report to the view held by BasePresenter. The loading view is shown on subscribe and
 * hidden in both onError and onSuccess. A failure shows a toast, while a success shows a toast or
 * passes the link to shareComplete.
 */
package com.soltetec.diskpanda.view.dialog.share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

@StabilityInferred(parameters = 0)
class ShareFilePresenter(
    lifecycleOwner: LifecycleOwner
) : BasePresenter<ShareFileContract.View>(lifecycleOwner),
    ShareFileContract.Presenter {

    /**
     * A null email is sent as a single empty string, so the recipient list always has exactly one
     * entry, and the last list argument is always empty. fileName is used only in the success
     * toast.
     */
    override fun sendTo(email: String?, fid: String?, fromUid: String?, fileName: String?) {
        Api.shareFileToUser(
            1,
            fid,
            fromUid,
            arrayListOf(email ?: ""),
            ArrayList<String>()
        ).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = { exception ->
                    view.hideLoadingView()
                    ToastUtils.showShort("Share failed:${exception.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Shared $fileName")
                }
            )
    }

    /**
     * The response is converted to a raw HashMap and only its "link" entry is read. A missing key
     * passes null to shareComplete, and a value that is not a String makes the cast in onSuccess
     * throw.
     */
    override fun share(fids: ArrayList<String>, expire: Int) {
        Api.shareLink(fids, 1, expire).request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = { exception ->
                    view.hideLoadingView()
                    ToastUtils.showShort("Share failed:${exception.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = { data ->
                    view.hideLoadingView()
                    view.shareComplete(data["link"] as String?)
                }
            )
    }

}
