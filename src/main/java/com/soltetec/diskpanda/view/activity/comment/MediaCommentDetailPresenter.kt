/*
 * Backs the comment detail screen by turning view requests into Api calls bound to the lifecycle
 * owner. getCommentDetail shows loading, then hands the first item of the response list to the
 * view; likeReview only logs its outcome; sendReview escapes the text, and on success broadcasts
 * the imdbId through MediaCommentLiveData before telling the view.
 */
package com.soltetec.diskpanda.view.activity.comment

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.observeAs
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.util.ArrayList

/**
 * Each request is tied to the lifecycle owner passed here, through transform or transformMsg.
 */
class MediaCommentDetailPresenter(lifecycleOwner: LifecycleOwner): BasePresenter<MediaCommentDetailContract.View>(lifecycleOwner),
    MediaCommentDetailContract.Presenter {

    override fun getCommentDetail(imdbId: String?, commentId: String?) {
        request(Api.getMediaCommentDetail(imdbId, commentId))
            .observeAs(ReviewResponse::class.java)
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    view.showLoading()
                },
                onSuccess = {
                    view.hideLoading()
                    if (it.list?.isNotEmpty() == true) {
                        // Only the first entry is shown; an empty or null list leaves the view
                        // unchanged apart from hiding the loader.
                        view.showReview(it.list[0])
                    }
                },
                onError = {
                    view.hideLoading()
                }
            )
    }

    /**
     * Neither outcome touches the view or shows anything to the user; both branches only log.
     */
    override fun likeReview(imdbId: String?, commentId: String?, support: Int) {
        request(Api.likeMediaReview(imdbId, commentId, support))
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onSuccess = {
                    logD("")
                },
                onError = {
                    logD("")
                }
            )
    }

    /**
     * A successful reply is posted to MediaCommentLiveData with the imdbId before the view is
     * told, so observers of that LiveData learn of it; failures end the loader and show a short
     * toast with the error message.
     */
    override fun sendReview(
        atId: String?,
        imdbId: String?,
        content: String?,
        images: ArrayList<String>
    ) {
        // A '%' would otherwise be read as the start of a percent escape; for example "50%
        // off" becomes "50%25 off", and "%41" becomes "%2541".
        request(
            Api.sendMediaReview(
                atId,
                imdbId,
                // escape every '%' sign
                content?.replace("%", "%25"),
                images
            )
        ).transformMsg(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = {
                    MediaCommentLiveData.get().postValue(imdbId.orEmpty())
                    view.hideLoadingView()
                    view.reviewSuccess()
                },
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Send failed:${it.message}")
                }
            )
    }
}
