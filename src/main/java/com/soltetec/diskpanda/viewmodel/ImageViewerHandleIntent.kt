/*
 * Turns a load-next-chapter intent into a series of UI states on ImageViewerViewModel: first a
 * loading state, then the fetched images, then an end or complete state, or a failure state
 * instead. Parameters come from Api.imgUrlList and get device, user and expiry fields added. The
 * request is then sent one of three ways, chosen by the base URL and the URL's byte length. It
 * runs on Dispatchers.IO under a supervisor job that is a child of the caller's job, and the
 * caller suspends on it before emitting results. Cancellation is rethrown; every other exception
 * becomes LoadMoreFailed.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.IUiIntent
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载下一章节漫画图片的 Intent 处理器
 * 依次发送加载中、图片列表以及加载结束/加载完成或加载失败状态
 */
internal class ImageViewerHandleIntent(
    private val viewModel: ImageViewerViewModel, // 漫画内容ViewModel实例
    private val intent: IUiIntent // 待处理的漫画内容Intent
) {
    /**
     * 仿函数实现：处理漫画内容加载Intent
     * @param scope 协程作用域（支持结构化并发）
     */
    suspend operator fun invoke(scope: CoroutineScope){
        // LoadingMore is always sent first. Any exception below other than cancellation, including
        // a failed intent cast or a failed request, ends in LoadMoreFailed instead of propagating.
        try {
            // "正在加载更多章节图片中..."
            viewModel.sendUiState { ImageViewerViewModel.ImageViewerState.LoadingMore }

            // 构建请求参数（使用Api类的imgUrlList方法）
            val imageViewerRequest =
                intent as ImageViewerViewModel.ImageViewerIntent.LoadNextChapterComicContent
            // The arguments "img" and "forward" are fixed here, and only the rest come from the
            // intent; the returned map is written to below, so it must be mutable.
            val map = Api.imgUrlList(
                "img",
                imageViewerRequest.order,
                "forward",
                imageViewerRequest.fid,
                imageViewerRequest.limit,
                imageViewerRequest.shareFid,
                imageViewerRequest.fromUid,
            )
            // env is always overwritten, while lang and uid below are filled only when imgUrlList
            // did not already set them.
            map["env"] = "release"
            // 设置默认语言参数（优先使用传入的lang）
                if (map.containsKey("lang").not()) {
                    map["lang"] = MyApplication.Companion.getDeviceLang() // 默认语言，
                }
                //app版本
                map["app_version"] = "12.4" // 默认版本，
                //平台
                map["platform"] = "android" // 默认平台，
                //应用id
                map["appid"] = "YOUR_APP_ID" // 默认应用id
                //通道
                map["channel"] = "internationalWeb" // 默认通道，
                map["open_udid"] = DeviceUtils.getAndroidID()
                map["timezone"] = UserDataHelper.Companion.getInstance().getTimezone()
                //过期时间
                //过期时间当前时间+12小时 12*60*60
                map["expired_date"] = ((System.currentTimeMillis() / 1000 + 12 * 60 * 60).toString())
                //uid
                if (map.containsKey("uid").not()) {
                    map["uid"] = UserDataHelper.Companion.getInstance().getUid() // 默认用户id，
                }
            // 在 IO 调度器上异步发起请求
            val deferred: NetDeferred<BaseResponse<ArrayList<ComicPreview>>>
            // A failed request does not cancel the caller, while cancelling the caller cancels the
            // request; the job is completed once the request has been awaited.
            val requestJob = SupervisorJob(scope.coroutineContext[Job])
              // 特定域名下参数 JSON 加密后发送，其它域名参数拼接为查询字符串
                if (API.BASE_URL.startsWith("http://storage-service.example")) {
                    // In this branch the whole map, including every field added above, is
                    // serialized to JSON and encoded with keys from CipherKeys; the base URL is
                    // sent without a query string.
                    val jsonStr = JSON.toJSONString(map)
                    val encoded = HttpUtils.encodeBody(
                        jsonStr,
                        CipherKeys.getCiperKeys("febbox")
                    )
                    // POST 通用请求(自定义URL+动态解析)
                    deferred = NetDeferred(scope.async(Dispatchers.IO + requestJob) {
                        // Each branch wraps its async call in NetDeferred, so all three assign the
                        // same deferred type and share the await below.
                        imageViewerPostRequest(
                            path = API.BASE_URL,
                            tag = null // 请求标签
                            ,
                            block = NetRequestEncryptedPostBlock(null, null, "", encoded)
                        )
                    })
                } else {
                    // 参数编码逻辑：仅当值不为null时添加到URL
                    val params = StringBuilder()
                    // The map's iteration order decides the parameter order in the URL.
                    for ((key, value) in map) {
                        // Null values are skipped entirely, so the key is not sent at all rather
                        // than sent empty.
                        if (value != null) {
                            // Lists and arrays are sent as JSON text, e.g. a list of 1 and 2
                            // becomes "[1,2]" before URL encoding; other values use toString.
                            val param = if (value is List<*> || value is Array<*>) {
                                JSON.toJSONString(value)
                            } else {
                                value.toString()
                            }
                            // The first kept entry starts the query with "?" and every later one
                            // uses "&"; if all values are null, params stays empty and urlAll is
                            // just the base URL.
                            if (params.toString().isEmpty()) {
                                // Only values are URL-encoded, keys are appended as they are;
                                // URLEncoder turns a space into "+".
                                params.append("?").append(key).append("=")
                                    .append(URLEncoder.encode(param, "utf-8"))
                            } else {
                                params.append("&").append(key).append("=")
                                    .append(URLEncoder.encode(param, "utf-8"))
                            }
                        }
                    }
                    val urlAll: String = API.BASE_URL + params
                    // The size check uses the complete URL, base included, measured in UTF-8
                    // bytes.
                    val path = urlAll.toByteArray(Charsets.UTF_8)
                    // The limit is 7,340,032 bytes. Below it imageViewerGetRequest is used; at or
                    // above it imageViewerPostRequest is used. Both get the same URL.
                    if (path.size < 7 * 1024 * 1024) {
                        // GET 通用请求(自定义URL+动态解析)
                        deferred = NetDeferred(scope.async(Dispatchers.IO + requestJob) {
                            imageViewerGetRequest(
                                path = urlAll,
                                tag = null // 请求标签
                                ,
                                block = NetRequestGetBlock(null, null, "")
                            )
                        })
                    } else {
                        // POST 通用请求(自定义URL+动态解析)
                        deferred = NetDeferred(scope.async(Dispatchers.IO + requestJob) {
                            // The large-body branch still passes the full query URL as its path;
                            // only the request block differs from the GET branch.
                            imageViewerPostRequest(
                                path = urlAll,
                                tag = null // 请求标签
                                ,
                                block = NetRequestLargePostBlock(null, null, "")
                            )
                        })
                    }
                }
            // 处理响应结果
            val bookResponse = try {
                // await rethrows a failed request here, so it reaches the outer catch and becomes
                // LoadMoreFailed unless it is a cancellation.
                deferred.await()
            } finally {
                // Completing in finally runs even when await throws, so the supervisor job does
                // not stay an active child keeping the caller's job from completing.
                requestJob.complete()
            }
            // data is used as returned; an empty list still produces ShowMoreImage before
            // LoadMoreEnd.
            val list = bookResponse.data
            // "更多图片加载成功"
            viewModel.sendUiState {
                // The chapter is shifted down by one, e.g. chapter 3 in the intent is sent as 2.
                ImageViewerViewModel.ImageViewerState.ShowMoreImage(
                    list,
                    imageViewerRequest.chapter - 1
                )
            }
            // Only emptiness of the result picks the final state: empty gives LoadMoreEnd,
            // anything else LoadMoreComplete.
            if (list.isEmpty()) {
                // 没有更多图片
                viewModel.sendUiState { ImageViewerViewModel.ImageViewerState.LoadMoreEnd }
            } else {
                // "更多图片加载完成"
                viewModel.sendUiState { ImageViewerViewModel.ImageViewerState.LoadMoreComplete }
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being shown as LoadMoreFailed and lets the
            // calling scope stop normally.
            throw e
        } catch (e: Exception) {
            // "加载更多图片失败"
            viewModel.sendUiState {
                // A null exception message is sent as an empty string.
                ImageViewerViewModel.ImageViewerState.LoadMoreFailed(e.message ?: "")
            }
        }
    }
}
