/*
 * Measures and clears the app's on-disk cache for the settings screen. Each job runs inside an
 * Observable that emits one dummy item, is bound to the lifecycle owner through transform, and
 * hands its result to the view. calcCacheSize adds the sizes of the image disk cache folder's
 * direct entries to those of every file under the download cache, then shows the total. clearCache
 * empties Glide's disk cache and the download cache directory, and keeps a loading view shown from
 * subscription until the success or error callback.
 */
package com.soltetec.diskpanda.view.activity.setting

import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File

class SettingPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<SettingContract.View>(lifecycleOwner), SettingContract.Presenter {
    override fun calcCacheSize() {
        // The dummy item only exists to trigger map, so the size work runs as a step of the chain.
        Observable.just("")
            .map {
                var size = 0L
                (MyApplication.context.cacheDir.path + File.separator + "image_manager_disk_cache").run {
                    // listFiles returns null when the folder is missing or is not a directory; the
                    // ?. then skips the loop and this part adds nothing. Only direct entries are
                    // counted, not nested ones.
                    File(this).listFiles()
                }?.forEach {
                    size += it.length()
                }
                // walkTopDown recurses and isFile drops directories. For example, image entries of
                // 500 bytes plus download files of 1000 and 2500 bytes give a total of 4000.
                size += File(Constant.DOWNLOAD_CACHE).walkTopDown().filter { it.isFile }.map { it.length() }.sum()
                return@map size
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onNext = {
                    onCacheSizeLoaded(it)
                }
            )
    }

    override fun clearCache() {
        Observable.just("")
            .map {
                // Glide's clearDiskCache is a blocking call that must not run on the main thread.
                Glide.get(MyApplication.context).clearDiskCache()
                // The Boolean from deleteAllInDir becomes the onNext value, and onCacheCleared
                // reports completion whatever that value is.
                return@map FileUtils.deleteAllInDir(File(Constant.DOWNLOAD_CACHE))
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = {
                    onClearCacheStart(it)
                },
                onNext = {
                    onCacheCleared(it)
                },
                onError = {
                    onClearCacheError(it)
                }
            )
    }

    /**
     * Passes the raw byte total to the view.
     */
    private fun onCacheSizeLoaded(it: Long) {
        view.showCacheSize(it)
    }

    /**
     * Runs on subscription, before the clearing work starts, so the loading view is up for the
     * whole operation.
     */
    private fun onClearCacheStart(it: Disposable) {
        view.showLoadingView()
    }

    private fun onCacheCleared(it: Boolean) {
        view.hideLoadingView()
        view.clearComplete()
    }

    /**
     * The error path must hide the loading view too; otherwise it would stay on screen after a
     * failure.
     */
    private fun onClearCacheError(it: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Clear cache failed:" + it.message)
    }

}
