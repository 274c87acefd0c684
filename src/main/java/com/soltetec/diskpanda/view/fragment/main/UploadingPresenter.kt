/*
 * Loads upload records from UploadFileHelper through RxUtils.rxSchedulerHelper and pushes the
 * results to the view, with each subscription tied to the lifecycle owner through AutoDispose.
 * loadAllUploadingFile shows the swipe indicator on subscribe and normalizes each record. It then
 * hides the indicator and shows a copy of the list, or only hides the indicator on error.
 * checkDownloadCount reports to the view whether any record's status differs from 5.
 */
package com.soltetec.diskpanda.view.fragment.main

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class UploadingPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<UploadingContract.View>(lifecycleOwner), UploadingContract.Presenter {
    override fun loadAllUploadingFile() {
        // just() only starts the chain; map ignores the emitted item.
        Observable.just("")
            .map { loadAllFiles(it) }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(
                onSubscribe = { onLoadAllStarted(this, it) },
                onNext = { onLoadAllSucceeded(this, it) },
                onError = { onLoadAllFailed(this, it) }
            )
    }

    override fun checkDownloadCount() {
        Observable.just("")
            .map { hasUnfinishedDownloads(it) }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo { onDownloadCountChecked(this, it) }
    }

    companion object {
        private fun loadAllFiles(unused: String): List<UploadFile> {
            val files = UploadFileHelper.getInstance().loadAll()
            for (f in files) {
                // Selection is cleared on every load.
                f.isSelect = false
                // Status 0 or 4 is rewritten to 5; other statuses stay.
                if (f.status == 0 || f.status == 4) {
                    f.status = 5
                }

                // Clamps progress: an uploadSize of 120 with a size of 100 becomes 100.
                if (f.uploadSize > f.size) {
                    f.uploadSize = f.size
                }
            }
            return files
        }

        private fun hasUnfinishedDownloads(unused: String): Boolean {
            var hasDownloading = false
            val files = UploadFileHelper.getInstance().loadAll()
            for (f in files) {
                // Any single status other than 5 makes the result true; an empty list gives false.
                if (f.status != 5) {
                    hasDownloading = true
                }
            }
            return hasDownloading
        }

        private fun onLoadAllStarted(presenter: UploadingPresenter, disposable: Disposable) {
            presenter.view.showSwipe()
        }

        private fun onLoadAllSucceeded(presenter: UploadingPresenter, files: List<UploadFile>) {
            presenter.view.hideSwipe()
            // A fresh ArrayList is handed to the view.
            presenter.view.showUploadingFile(ArrayList(files))
        }

        private fun onLoadAllFailed(presenter: UploadingPresenter, error: ApiException) {
            // On failure only the indicator is hidden; the list is left as is.
            presenter.view.hideSwipe()
        }

        private fun onDownloadCountChecked(presenter: UploadingPresenter, hasDownloading: Boolean) {
            presenter.view.showPauseAll(hasDownloading)
        }
    }
}
