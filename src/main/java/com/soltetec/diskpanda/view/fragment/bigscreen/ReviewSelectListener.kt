/*
 * Toggles the block state of the review item's user when an entry in the popup list is chosen,
 * then refreshes the fragment's page. Inside the fragment's loading scope, onSelect builds the
 * parameters from Api.blockUser and adds common fields. BASE_URL then decides whether they go out
 * as an encrypted JSON body or as a URL query string. Each path runs netRequestAnyBase on
 * Dispatchers.IO, wrapped in NetDeferred, and awaits it before autoRefresh, so a failed request
 * throws past the refresh.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.scopeLoading
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReviewSelectListener(
    private val fragment: MainRightFragment,
    private val item: ReviewItem
) : OnSelectListener {

    override fun onSelect(position: Int, text: String?) {
        fragment.scopeLoading {
            // A blocked value of 1 sends "delete"; any other value sends "add".
            val params = Api.blockUser(item.uid, if (item.blocked == 1) "delete" else "add")
            // Common request parameters
            params["env"] = "release"
            // A lang already set by Api.blockUser is kept; only a missing one is filled from the
            // device.
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.getDeviceLang()
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            // The helper is given params and two key/value pairs, and what it returns is stored as
            // open_udid.
            params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
            val userDataHelper = UserDataHelper.Companion
            // The timezone helper's return value is divided by 1000 and 43200 is added to give
            // expired_date, so 1,700,000,000,000 gives 1,700,043,200. The uid is put here only
            // when the first helper returns false.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200, params)) {
                RequestParamHelpers.putUid(userDataHelper, params, "uid")
            }
            val deferred: Deferred<BaseResponse<Any>>
            if (API.BASE_URL.contains("http://service.example")) {
                // Parameters sent as an encrypted JSON body
                val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                val path = API.BASE_URL
                val block = PostCacheDataBlock(null, null, "", body)
                // The async gets a new SupervisorJob as its parent instead of the loading scope's
                // job, so cancelling that scope does not cancel the request; its failure reaches
                // the caller only through await.
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    netRequestAnyBase(path, null, block)
                })
            } else {
                // Parameters sent as a query string
                val builder = StringBuilder()
                for ((key, value) in params) {
                    // Null values are left out of the query; lists and arrays are sent as JSON, so
                    // [1,2] is encoded as %5B1%2C2%5D.
                    if (value != null) {
                        val valueText = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first pair written gets "?" and later ones get "&", while keys are
                        // appended unencoded; {a=1, b=x y} yields "?a=1&b=x+y".
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                            builder.append(URLEncoder.encode(valueText, "utf-8"))
                        } else {
                            builder.append("&").append(key).append("=")
                            builder.append(URLEncoder.encode(valueText, "utf-8"))
                        }
                    }
                }
                // If every value is null the builder stays empty and the URL is BASE_URL alone.
                val url = API.BASE_URL + builder
                // Very long URLs go through a different request block
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    val block = PostCacheBlock(null, null, "")
                    deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        netRequestAnyBase(url, null, block)
                    })
                } else {
                    val block = PostCacheBlock(null, null, "")
                    deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        netRequestAnyBase(url, null, block)
                    })
                }
            }
            // await rethrows any failure from the request, so the refresh runs only after a
            // response has been converted.
            deferred.await().data
            fragment.binding.pageRefresh.autoRefresh()
        }
    }
}

/**
 * Follows the same steps as netRequestUnitBase, from the scope-bound POST through the interceptor
 * to typed execution, but converts to BaseResponse<Any>; being private, it serves only this file.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.netRequestAnyBase(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {

    val request = RequestCallHelpers.newPostRequest(this)
    // Request path
    request.path = url
    // Request method
    request.method = Method.POST
    // Attach the scope's exception handler and the tag
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val cType = RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(request, cType)
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
