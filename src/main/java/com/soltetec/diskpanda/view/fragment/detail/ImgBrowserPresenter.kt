/*
 * Loads the list of image entries for an image browser and hands it to the view in three modes: an
 * initial load, a backward preload and a forward "load more". Each mode builds the same image-list
 * request through RouteBuilder and maps every entry to attach a file already held in Glide's disk
 * cache. It binds the stream to mLifecycleOwner through transform, then reports loading state and
 * results through the view's callbacks. Only the initial load has a fallback: on failure it
 * requests a download URL for the single fid and shows that one image.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.ImgBrowser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File

/**
 * The view field used in every callback comes from BasePresenter; the lifecycle owner is passed to
 * it and reused as mLifecycleOwner for each stream.
 */
class ImgBrowserPresenter constructor(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ImgBrowserContract.View>(lifecycleOwner),
    ImgBrowserContract.Presenter {

    /**
     * Initial load: the loading indicator is shown on subscribe and hidden on every terminal path,
     * so a failure followed by the fallback shows it again for the second request.
     */
    override fun getImgUrls(
        context: Context?,
        order: String,
        fid: String,
        type: String,
        limit: Int,
        shareFid: String?,
        fromUid: String?
    ) {
        // Fixed "img" first argument; order, type, fid, limit, shareFid and fromUid pass through
        // unchanged to Api.imgUrlList.
        RouteBuilder.build(
            ImgBrowser::class.java,
            request(Api.imgUrlList("img", order, type, fid, limit, shareFid, fromUid)),
            "compose(...)"
        ).map { list ->
            list.forEach { browser ->
                browser.originFile =
                    getCacheFile(context, browser.download_url ?: "temp", browser.oss_fid, browser.hash)
            }
            // The entries are changed in place and the same list is passed on, so onNext receives
            // them with originFile already set.
            list
        }.transform(mLifecycleOwner).apply {
            // apply returns the stream itself, so the value of subscribeTo is not kept by this
            // method.
            subscribeTo(
                onError = { _ ->
                    view.hideLoading()
                    // Fall back to loading the single file through its download URL
                    RequestParamHelpers.translateToBean(
                        DownloadUrl::class.java,
                        request(
                            Api.fileDownloadUrl(
                                arrayListOf(fid),
                                "",
                                shareFid,
                                fromUid
                            )
                        ),
                        "compose(...)"
                    ).map { downloadUrl ->
                        val imgBrowser =
                            JSON.parseObject(
                                JSON.toJSONString(downloadUrl),
                                ImgBrowser::class.java
                            )
                        // The fallback entry gets the same cache lookup, keyed by download_url,
                        // oss_fid and hash, so it can also show an already cached original.
                        imgBrowser.originFile =
                            getCacheFile(context, imgBrowser.download_url ?: "temp", imgBrowser.oss_fid, imgBrowser.hash)
                        // Emits a single entry, which onNext wraps in a one-element list so
                        // showImages takes the same type as the normal path.
                        imgBrowser
                    }.transform(mLifecycleOwner)
                        .subscribeTo(
                            onError = {
                                view.hideLoading()
                                ToastUtils.showShort("Load failed:${it.message}")
                            },
                            onSubscribe = { view.showLoading() },
                            onNext = { browser ->
                                view.hideLoading()
                                view.showImages(arrayListOf(browser))
                            })
                },
                onSubscribe = {
                    view.showLoading()
                },
                onNext = { list ->
                    view.hideLoading()
                    view.showImages(list)
                },
            )
        }
    }

    /**
     * Backward preload: errors go to preLoadError plus a toast with no fallback, and the result
     * goes straight to showPreImages even when it is empty.
     */
    override fun getImgUrlsBackward(
        context: Context?,
        order: String,
        fid: String,
        type: String,
        limit: Int,
        shareFid: String?,
        fromUid: String?) {
        RouteBuilder.build(
            ImgBrowser::class.java,
            request(Api.imgUrlList("img", order, type, fid, limit, shareFid, fromUid)),
            "compose(...)"
        ).map { list ->
            list.forEach { browser ->
                browser.originFile =
                    getCacheFile(context, browser.download_url ?: "temp", browser.oss_fid, browser.hash)
            }
            list
        }.transform(mLifecycleOwner).apply {
            subscribeTo(
                onError = { e ->
                    view.preLoadError()
                    ToastUtils.showShort("Load failed:${e.message}")
                },
                onSubscribe = {
                    view.showPreLoadView()
                },
                onNext = { list ->
                    view.showPreImages(list)
                }
            )
        }
    }

    /**
     * Forward "load more": its callbacks are separate from the initial load so the view can drive
     * a footer state instead of the full-screen loader.
     */
    override fun getImgUrlsForward(
        context: Context?,
        order: String,
        fid: String,
        type: String,
        limit: Int,
        shareFid: String?,
        fromUid: String?
    ) {
        RouteBuilder.build(
            ImgBrowser::class.java,
            request(Api.imgUrlList("img", order, type, fid, limit, shareFid, fromUid)),
            "compose(...)"
        ).map { list ->
            list.forEach { browser ->
                browser.originFile =
                    getCacheFile(context, browser.download_url ?: "temp", browser.oss_fid, browser.hash)
            }
            list
        }.transform(mLifecycleOwner).apply {
            subscribeTo(
                onError = { e ->
                    view.loadMoreError()
                    ToastUtils.showShort("Load failed:${e.message}")
                },
                onSubscribe = {
                    view.showLoadMoreView()
                },
                onNext = { list ->
                    view.hideLoadMoreView()
                    if (list.isEmpty()){
                        // An empty page is treated as the end of the list rather than as an error.
                        view.loadMoreEnd()
                    }else{
                        view.showMoreImages(list)
                    }
                })
        }
    }

    /**
     * Looks up the raw URL string in the cache, unlike the public overload, which builds an
     * ImgGlideUrl from the URL, ossFid and hash.
     */
    private fun getCacheFile(context: Context?, url: String): File? {
        return try {
            Glide.with(context ?: return null).downloadOnly().load(url)
                .apply(RequestOptions().onlyRetrieveFromCache(true))
                .submit().get()
        } catch (e: Exception) {
            // A cache miss also ends up here, so the stack trace is printed for every image that
            // is not cached.
            e.printStackTrace()
            null
        }
    }

    /**
     * Callers pass "temp" when download_url is null, so the lookup still runs, with ossFid and
     * hash also handed to ImgGlideUrl; a null context returns null before Glide is touched.
     */
    fun getCacheFile(context: Context?, url: String, ossFid: String?, hash: String?): File? {
        return try {
            // Looks only in Glide's disk cache and never fetches from the network. On a cache miss
            // Glide fails the request, and the catch returns null. submit().get() blocks the
            // calling thread, so call this only off the main thread (the stream's map step, or execute).
            Glide.with(context ?: return null).downloadOnly().load(ImgGlideUrl(url, ossFid, hash))
                .apply(RequestOptions().onlyRetrieveFromCache(true))
                .submit().get()
        } catch (e: Exception) {
            // Swallowing the exception keeps one uncached entry from failing the whole list in the
            // map step; its originFile stays null.
            e.printStackTrace()
            null
        }
    }

}
