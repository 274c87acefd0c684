/*
 * Fetches a folder's parent chain, a review count, and share members with recent share updates,
 * and posts each result to LiveData for observers. init must run before any fetch, because
 * lifecycleOwner is lateinit and every request is given that owner. Calling a fetch first throws
 * UninitializedPropertyAccessException. getParentList and getReviewNum each make one request.
 * getMembers combines two requests and posts a single pair.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

class FilesViewModel() : BaseObservableViewModel() {

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Receives an empty list when the response has no list, so observers never get null from a
     * successful load.
     */
    val parentFiles = MutableLiveData<ArrayList<FilePreviewModel>>()
    val members = MutableLiveData<Pair<ShareFileMemberResponse, ShareFileUpdateResponse>>()
    val reviewNum = MutableLiveData<String>()

    fun getParentList(fid: String?) {
        Api.getParentList(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileParentResponse::class.java))
            .transform(lifecycleOwner)
            .subscribeTo(onSuccess = {
                parentFiles.value = it.list ?: ArrayList()
            })
    }

    /**
     * The "count" entry is cast to Int and posted as its decimal text, so 3 becomes "3".
     */
    fun getReviewNum(fid: String?, shareUid: String?) {
        Api.getReviewNum(fid, shareUid).request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(lifecycleOwner)
            .subscribeTo(onSuccess = {
                reviewNum.value = (it["count"] as Int).toString()
            }, onError = { logD("") })
    }

    fun getMembers(fid: String?, shareUid: String?, shareFid: String?) {
        // This local shadows the members property, which is why the success callback qualifies it
        // with this@FilesViewModel.
        val members = Api.getShareMembers(fid, 1, 10, shareUid).request()
            .compose(RxUtils.rxTranslate2Bean(ShareFileMemberResponse::class.java))
        // Asks for page 1 with a size of 1, so only the most recent update is paired with the
        // first ten members.
        val updates = Api.getShareFileUpdate(1, 1, shareFid, "0", arrayListOf()).request()
            .compose(RxUtils.rxTranslate2Bean(ShareFileUpdateResponse::class.java))
        // zip emits only after both requests have produced a value. An error from either one ends
        // the stream, and members keeps its previous value.
        Observable.zip(members, updates) { t1, t2 ->
            t1 to t2
        }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onSuccess = { this@FilesViewModel.members.value = it },
                onSubscribe = { },
                onError = { }
            )
    }
}
