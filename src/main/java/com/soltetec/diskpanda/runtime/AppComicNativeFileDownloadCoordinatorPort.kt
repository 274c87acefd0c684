/*
 * Hosts downloads started from the comic native preview. runWithActivityContext runs its block
 * only when the context resolves to an Activity through getActivity. startComicFileDownload hands
 * the file ids, path and name to SingleFileDownloadCoordinator's permission-checked start. A
 * LoadView adapter maps only the show and hide loading calls onto the preview callbacks. Once URLs
 * are prepared, the listener passes a copy of them to startDownloadFromPreparedUrls with true,
 * reusing the same context and coordinator.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.bridge.OnPreparedDownloadUrlsListener
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewLoadCallbacks
import com.soltetec.diskpanda.model.DownloadUrl

import javax.inject.Inject

/**
 * 漫画原生预览文件下载的 app 侧宿主：
 * Activity Context 守卫 + [SingleFileDownloadCoordinator] 组合。
 */
class AppComicNativeFileDownloadCoordinatorPort @Inject constructor(
    private val singleFileDownloadCoordinator: SingleFileDownloadCoordinator
) : ComicNativeFileDownloadCoordinatorPort {

    override fun runWithActivityContext(context: Context, block: () -> Unit) {
        // A context that is not an Activity, such as the application context, skips the block
        // silently, and the caller is not told.
        if (context.getActivity() != null) {
            block()
        }
    }

    override fun startComicFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ComicNativePreviewLoadCallbacks,
        fid: String,
        parentFid: String,
        parentUid: String,
        path: String,
        fileName: String
    ) {
        // Positional arguments must keep this order, with the literal 0 between parentUid and
        // path.
        singleFileDownloadCoordinator.startDownloadWithPermissionCheck(
            context,
            object : LoadView {
                override fun showLoadingView() {
                    loadCallbacks.showLoading()
                }

                override fun hideLoadingView() {
                    loadCallbacks.hideLoading()
                }

                // The page-level states hideLoadingPage, showErrorPage and showLoadingPage are
                // no-ops, so the preview only ever shows or hides its loading indicator.
                override fun hideLoadingPage() {}

                override fun showErrorPage() {}

                override fun showLoadingPage() {}
            },
            lifecycleOwner,
            fid,
            parentFid,
            parentUid,
            0,
            path,
            fileName,
            object : OnPreparedDownloadUrlsListener {
                override fun onPreparedDownloadUrls(urls: ArrayList<DownloadUrl>) {
                    // ArrayList(urls) gives the coordinator its own list, so later changes to the
                    // caller's list do not reach it.
                    singleFileDownloadCoordinator.startDownloadFromPreparedUrls(
                        context,
                        ArrayList(urls),
                        true
                    )
                }
            }
        )
    }
}
