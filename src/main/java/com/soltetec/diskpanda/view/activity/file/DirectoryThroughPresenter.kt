/*
 * Presenter for a shared directory screen that sends API requests, turns the responses into model
 * beans and passes the results to the contract View. Each request is tied to mLifecycleOwner,
 * either directly through AutoDispose or through the transform helpers, so its subscription ends
 * with that lifecycle. getMembers joins two requests into one callback. createFolder drives the
 * loading indicator and toasts, and the other methods forward parsed values.
 */
package com.soltetec.diskpanda.view.activity.file

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class DirectoryThroughPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<DirectoryThroughContract.View>(lifecycleOwner),
    DirectoryThroughContract.Presenter {

    /**
     * Both requests run, and zipWith pairs their first results, so showMember is called once with
     * the member and update data together; if either request fails, the error is only logged and
     * the view receives nothing.
     */
    override fun getMembers(fid: String?, shareUid: String?, shareFid: String?) {
        Api.getShareMembers(fid, 1, 10, shareUid).request()
            .compose(RxUtils.rxTranslate2Bean(ShareFileMemberResponse::class.java))
            .zipWith(
                Api.getShareFileUpdate(
                    1,
                    1,
                    shareFid,
                    "0",
                    ArrayList()
                ).request().compose(RxUtils.rxTranslate2Bean(ShareFileUpdateResponse::class.java)),
                { t1, t2 -> Pair(t1, t2) })
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(
                onSubscribe = {
                },
                onNext = {
                    view.showMember(it.first, it.second)
                },
                onError = {
                    logD(it.message)
                }
            )
    }

    /**
     * The loading indicator shown on subscribe is hidden on both success and error, so each path
     * must keep its hideLoading call.
     */
    override fun createFolder(name: String, parentId: String) {
        Api.createDir(parentId, name).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    view.showLoading()
                },
                onNext = {
                    view.hideLoading()
                    view.createDirSuccess()
                    ToastUtils.showShort("Create successfully")
                },
                onError = {
                    view.hideLoading()
                    ToastUtils.showShort("Create failed:${it.message}")
                }
            )
    }

    /**
     * The response is parsed into a plain HashMap and only its count entry is read; the cast
     * requires that entry to be an Int, and errors are only logged.
     */
    override fun getReviewNum(fid: String?, shareUid: String?) {
        Api.getReviewNum(fid, shareUid).request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onNext = {
                    logD("")
                    view.showReviewNum((it["count"] as Int).toString())
                },
                onError = {
                    logD("")
                }
            )
    }

    /**
     * A missing list in the response is replaced with an empty ArrayList, so parentList always
     * receives a non-null list.
     */
    fun getParentList(fid: String?) {
        Api.getParentList(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileParentResponse::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onNext = {
                    view.parentList(it.list ?: ArrayList())
                }
            )
    }

}
