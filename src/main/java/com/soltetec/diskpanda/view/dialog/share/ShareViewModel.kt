/*
 * Holds the share dialog's state: LiveData for share members, share links, the previewed file and
 * its parent folder, filled by requests the dialog starts. Removal, link and member loads run
 * through coroutine request helpers on viewModelScope, with this view model as the loading view.
 * checkFileFormSub instead uses an Rx chain bound to the owner given to init, so init must run
 * before it is called. Failures show a toast, and the member load and checkFileFormSub also
 * dismiss the dialog.
 */
package com.soltetec.diskpanda.view.dialog.share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class ShareViewModel : BaseObservableViewModel() {

    /**
     * Set only by init and read only by checkFileFormSub. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * The getters below return these same LiveData instances, so observers of a getter see every
     * later update.
     */
    internal val shareFileMember: MutableLiveData<ShareFileMemberResponse> = MutableLiveData<ShareFileMemberResponse>()
    internal val shareLinks: MutableLiveData<ArrayList<SharedLink>> = MutableLiveData<ArrayList<SharedLink>>()
    internal val filePreviewModel: MutableLiveData<FilePreviewModel> = MutableLiveData<FilePreviewModel>()
    /**
     * Written with postValue inside checkFileFormSub's flatMap, which comes before
     * rxSchedulerHelper. postValue accepts calls from any thread, while the other fields are
     * assigned with value in callbacks.
     */
    internal val parentFileModel: MutableLiveData<FilePreviewModel> = MutableLiveData<FilePreviewModel>()

    /**
     * On success it posts RefreshFileListEvent for that event's subscribers, then dismisses the
     * dialog. On failure the dialog stays open.
     */
    fun removeShareFile(fid: String?, dialog: ShareDialogFragment) = requestApi(viewModelScope) {
        api = Api.removeSubFile(fid).callRequest()
        loadingView = this@ShareViewModel
        onSuccess {
            ToastUtils.showShort("Removed successfully")
            EventBus.getDefault().post(RefreshFileListEvent())
            dialog.dismiss()
        }
        onFail {
            ToastUtils.showShort("Remove failed:${it.message}")
        }
    }

    fun getShareLinks(): MutableLiveData<ArrayList<SharedLink>> {
        return shareLinks
    }

    /**
     * requestApiList is given SharedLink and "share_list". The result is copied into a new
     * ArrayList, so shareLinks does not hold the helper's list instance.
     */
    fun getShareLink(fid: String?) = viewModelScope.requestApiList(SharedLink::class.java, "share_list") {
        api = Api.getSharedLinks(fid, 1).callRequest()
        loadingView = this@ShareViewModel
        onSuccess {
            shareLinks.value = ArrayList(it)
        }
        onFail {
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }

    fun getParentFileModel(): MutableLiveData<FilePreviewModel> {
        return parentFileModel
    }

    fun getFilePreviewModel(): MutableLiveData<FilePreviewModel> {
        return filePreviewModel
    }

    fun getShareFileMember(): MutableLiveData<ShareFileMemberResponse> {
        return shareFileMember
    }

    /**
     * Unlike getShareLink, a failure here also dismisses the dialog.
     */
    fun getMembers(fid: String?, shareUid: String?, dialog: ShareDialogFragment) =
        viewModelScope.requestApi(ShareFileMemberResponse::class.java) {
            api = Api.getShareMembers(fid, 1, 8, shareUid).callRequest()
            loadingView = this@ShareViewModel
            onSuccess {
                shareFileMember.value = it
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
                dialog.dismiss()
            }
        }

    /**
     * The parent lookup runs only when from_dir_is_sub is not "0". For example, "17" requests
     * getFileInfo("17") and posts its file as the parent, while "0" skips that request. A missing
     * key becomes "null" through toString, which is not "0", so it takes the lookup branch. Both
     * branches emit the passed filePreviewModel unchanged.
     */
    fun checkFileFormSub(fid: String?, dialog: ShareDialogFragment, filePreviewModel: FilePreviewModel) {
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap {
                // A value other than "0" is the id of the sub folder the file comes from; load it as the parent
                val fromDirIsSub = it["from_dir_is_sub"].toString()
                if (fromDirIsSub != "0") {
                    Api.getFileInfo(fromDirIsSub).request()
                        .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                        .map { response ->
                            parentFileModel.postValue(response.file!!)
                            filePreviewModel
                        }
                } else {
                    Observable.just(filePreviewModel)
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                    dialog.dismiss()
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    this@ShareViewModel.filePreviewModel.value = it
                }
            )
    }

}
