/*
 * Loads a single share's file listing for OpenShareActivity and passes the decoded
 * ShareFileResponse back to the view, showing a loading indicator while the request runs.
 */
package com.soltetec.diskpanda.view.activity.file

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ToastUtils

class OpenSharePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<OpenShareContract.View>(lifecycleOwner), OpenShareContract.Presenter {
    /**
     * The suppression covers the discarded subscription returned by subscribeTo. rxTranslate2Bean
     * converts the response into ShareFileResponse before transform is applied with
     * mLifecycleOwner. onError and onNext both hide the loading indicator, so it is cleared on
     * either outcome. A failure only shows a toast and leaves the view's list as it was, and a
     * null pwd is sent as an empty string.
     */
    @SuppressLint("CheckResult")
    override fun queryShareFile(shareKey: String?, pwd: String?) {
        Api.queryShareFile(shareKey, pwd ?: "")
            .request()
            .compose(RxUtils.rxTranslate2Bean(ShareFileResponse::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    view.showLoading()
                },
                onError = {
                    view.hideLoading()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onNext = {
                    view.hideLoading()
                    view.showFiles(it)
                }
            )
    }
}
