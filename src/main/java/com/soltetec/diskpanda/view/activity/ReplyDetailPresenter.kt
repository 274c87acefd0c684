/*
 * Presenter for the reply detail screen that turns each contract call into an Api observable. It
 * wraps that observable with request, passes it through transformMsg or transform with the
 * lifecycle owner, and subscribes with callbacks. Sending a review and loading the detail drive
 * the view's loading indicators and results; liking reports nothing to the view.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * describe : 回复详情界面
 *
 */
class ReplyDetailPresenter(lifecycleOwner: LifecycleOwner)
    : BasePresenter<ReplyDetailContract.View>(lifecycleOwner), ReplyDetailContract.Presenter {

    override fun sendReview(atId: String?, fid: String?, content: String?,fromUid:String?,  images: ArrayList<String>) {
        // escape every "%" so the text is sent as written
        val observable = Api.sendReview(atId, fid, content?.replace("%", "%25"), fromUid,images)
        // Success hides the loading view before calling reviewSuccess; failure hides it and shows
        // the error message in a toast.
        request(observable).transformMsg(mLifecycleOwner).subscribeTo(
            onSubscribe = {
                view.showLoadingView()
            },

            onNext = {
                view.hideLoadingView()
                view.reviewSuccess()
            },

            onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Send failed:${it.message}")
            }
        )
    }
    override fun getCommentDetail(uid: String?, fid: String?, commentId: String?) {
        val observable = Api.getCommentDetail(uid, fid, commentId)
        // The response is converted to ReviewResponse first; only list[0] is shown, and a null or
        // empty list just hides the loading state.
        request(observable).compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java)).transform(mLifecycleOwner).subscribeTo(
            onSubscribe = {
                view.showLoading()
            },
            onNext = {

                view.hideLoading()
                if (it.list != null && it.list.isNotEmpty())
                {
                    view.showReview(it.list[0])
                }
            },

            onError = {
                view.hideLoading()
            }
        )
    }
    override fun likeReview(fid: String?, shareUid: String?, commentId: String?,support:Int) {
        val observable = Api.likeReview(fid, shareUid, commentId,support)
        // Both outcomes only go to logD, so the view gets no success or failure signal from a
        // like.
        request(observable).transformMsg(mLifecycleOwner).subscribeTo(
            onNext = {
                logD("")
            },
            onError = {
                logD("")
            }
        )
    }
}
