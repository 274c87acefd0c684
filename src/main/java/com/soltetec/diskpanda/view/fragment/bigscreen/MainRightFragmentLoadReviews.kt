/*
 * Loads one page of comments for the file being previewed, but only while the comment panel is
 * shown. It builds request parameters, picks how to send them based on the base URL, and waits for
 * a typed response. The response's list is then fed into the adapter. The page number comes from
 * the refresh layout, so the same call serves both the first load and load-more. A first page
 * replaces the list and reloads the comment count. Later pages either append items or end
 * load-more.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.view.View
import com.alibaba.fastjson.JSON
import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加載當前預覽文件的評論列表
 */
suspend fun MainRightFragment.loadReviews(scope: CoroutineScope, layout: PageRefreshLayout) {
    // When the comment layout is not visible, nothing is requested and neither the adapter nor
    // loadCommentScope changes.
    if (topLayoutBinding.llComment.visibility == View.VISIBLE) {
        loadCommentCoroutineScope = scope
        // The page number is layout.index and the page size is fixed at 10, so page 3 asks for
        // items 21–30 under the current sort.
        val paramsReviews = Api.fileReviews(
            CommonUtils.getRealFid(currFilePreviewModel?.fid, currFilePreviewModel?.fid_org),
            CommonUtils.getRealFid(currFilePreviewModel?.uid, currFilePreviewModel?.from_uid),
            layout.index,
            10,
            currSort
        )
        paramsReviews["env"] = "release"
        // The device language is only a fallback. A lang value already set by fileReviews is kept.
        if (paramsReviews.containsKey("lang").not()) {
            paramsReviews["lang"] = MyApplication.getDeviceLang()
        }
        paramsReviews["app_version"] = "12.4"
        paramsReviews["platform"] = "android"
        paramsReviews["open_udid"] =
            com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramsReviews, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date 延後 43200 秒(12小時), 沒有 uid 時補上
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, paramsReviews, "timezone") / 1000 + 43200,
                paramsReviews
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, paramsReviews, "uid")
        }
        val reviewRst =
            if (API.BASE_URL.contains("http://service.example")) {
                // The whole parameter map is serialized to JSON and encoded. The encoded result is
                // passed as the body data of a PostCacheDataBlock, rather than as query
                // parameters.
                HttpUtils.encodeBody(
                    JSON.toJSONString(paramsReviews),
                    CipherKeys.getCiperKeys("febbox")
                ).let {
                    val block = PostCacheDataBlock(null, null, "", it)
                    // Passing a fresh SupervisorJob makes this async job independent of the
                    // scope's Job. A failure therefore does not cancel the scope, and the
                    // exception is rethrown only at await.
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        reviewPost(API.BASE_URL, null, block)
                    })
                }
            } else {
                val builder = StringBuilder()
                // Null values are dropped. Lists and arrays are sent as JSON text, and other
                // values are sent via toString. The first pair gets "?" and every later pair gets
                // "&", so {page=1, sort=new} becomes "?page=1&sort=new".
                paramsReviews.forEach { (key, value) ->
                    value?.let {
                        val valueStr: String = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                        } else {
                            builder.append("&").append(key).append("=")
                        }
                        builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
                val bodyStr = "${API.BASE_URL}$builder"
                // The limit is 7 × 1024 × 1024 = 7,340,032 bytes of the full URL. At or above that
                // size, the same URL, query included, is sent through reviewPost instead.
                if (bodyStr.toByteArray().size < 7 * 1024 * 1024) { //小於7M
                    val block = GetCacheBlock(null, null, "")
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        reviewGet(bodyStr, null, block)
                    })
                } else {
                    val block = PostCacheBlock(null, null, "")
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        reviewPost(bodyStr, null, block)
                    })
                }
            }
        // Any exception from the chosen request, such as a NetException or ConvertException, is
        // thrown here. When that happens, the adapter is left untouched.
        val reviewsResp = reviewRst.await().data
        val dataList = reviewsResp.list

        // 第一頁沒有數據時不更新列表
        if (layout.index == 1 && dataList.isNullOrEmpty()) {

        } else {
        // 数据加载到 adapter
        if (layout.index == 1) {
            adapter.setList(reviewsResp.list)
        } else {
            // On later pages, an empty result marks load-more as finished. A non-empty result
            // appends the items and reports load-more as complete.
            if (dataList.isNullOrEmpty().not()) {
                    // 加载成功. 关闭loading相关界面
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.addData(dataList)
                } else {
                    // 加载结束. 关闭loading相关界面
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
        // The count is refreshed on every first-page load, even when that page came back empty.
        if (layout.index == 1) loadCommentNum()
    }
}
