/*
 * Presenter for the file-list screen that turns view actions into background work and reports
 * results back through the view. checkUploadFiles counts the stored upload records for a folder
 * and hands the count to showUploadingInfo. deleteFiles asks the server to delete files, then
 * removes their local downloads and offline records, and on success refreshes user data, posts
 * RefreshFileListEvent and calls fileDelete. Both chains are tied to mLifecycleOwner so they are
 * disposed with it.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File

@StabilityInferred(parameters = 0)
class FileListPresenter(lifecycleOwner: LifecycleOwner): BasePresenter<FileListContract.View>(lifecycleOwner), FileListContract.Presenter{


    override fun checkUploadFiles(parentId: String) {
        // A single placeholder item starts the chain so the map step below runs exactly once.
        Observable.just("")
            .map {
                UploadFileHelper.getInstance().loadAllByParentId(parentId).size
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(
                onSubscribe = {},
                onNext = {
                    view.showUploadingInfo(it)
                }
            )
    }

    override fun deleteFiles(fidList: ArrayList<String>, shareFid: String?, fromUid: String?) {
        // The local cleanup in map runs only after the server call succeeds; if the request fails,
        // map is skipped and onError shows the failure toast.
        Api.deleteFile(fidList, shareFid, fromUid).request()
            .toMsg()
            .map {
                // Remove the local downloaded copies and offline records of the deleted files
                fidList.forEach {
                    // A null lookup result becomes an empty list, so a file that was never
                    // downloaded skips the loop and the database delete.
                    val list = ArrayList(DownloadFileHelper.getInstance().findDownloadByFid(it) ?: ArrayList())
                    list.forEach {
                        val file = File(it.localPath, it.fileName)
                        // The return value is ignored; deleting a file that no longer exists
                        // returns false without throwing.
                        file.delete()
                    }
                    DownloadFileHelper.getInstance().delete(list)
                    // Offline records are removed for each fid whether or not a download existed.
                    OfflineFileHelper.getInstance().deleteOfflineFiles(ArrayList(OfflineFileHelper.getInstance().findOfflineFileByFid(it)))
                }
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = { view.showLoadingView() },
                onNext = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Deleted successfully")
                    UserDataHelper.getInstance().loadUserInfo()
                    EventBus.getDefault().post(RefreshFileListEvent())

                    view.fileDelete()
                },
                onError = {
                    ToastUtils.showShort("Delete Failed:${it.message}")
                    view.hideLoadingView()
                },
            )
    }
}
