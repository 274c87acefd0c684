/*
 * Sends like and review requests built by Api, passing each through request() and
 * transformMsg(mLifecycleOwner) before subscribing. A like only logs its outcome. Sending a review
 * drives the view: loading shows on subscribe and hides on either outcome, then reviewSuccess runs
 * on success or a toast shows the error message on failure.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg

class ReplyPresenter(
    lifecycleOwner: LifecycleOwner
) : BasePresenter<ReplyContract.View>(lifecycleOwner), ReplyContract.Presenter {

    /**
     * Neither callback touches the view, so the screen gets no feedback on whether the like went
     * through.
     */
    override fun likeReview(fid: String?, shareUid: String?, commentId: String?, support: Int) {
        Api.likeReview(fid, shareUid, commentId, support).request().transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                logD("")
            }, onSuccess = {
                logD("")
            })
    }

    override fun sendReview(
        atId: String?, fid: String?, content: String?, fromUid: String?, images: ArrayList<String>
    ) {
        Api.sendReview(
            atId,
            fid,
            // Escape every '%' in the content
            content?.replace("%", "%25"),
            fromUid,
            images,
        )
            .request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Send failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                view.reviewSuccess()
            })
    }
}
