/*
 * Sends a POST request for a share's download list and decodes the reply into a BaseResponse
 * holding DownloadUrl items. The request is created, tagged, customised by the caller, passed
 * through the global interceptor, and then executed. Conversion errors are wrapped unless they are
 * cancellation or network errors.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import com.soltetec.diskpanda.compose.base.RouteBuilder

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.shareFileDownloadList(url: String, tag: Any?, noinline init: ((BodyRequest) -> Unit)?): BaseResponse<List<DownloadUrl>> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    // bind the request to this scope's exception handler and the tag
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Init may be null. When present, it runs after tagging and before the global interceptor, so
    // the interceptor sees the caller's params and cache settings.
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest: Request.Builder = request.okHttpRequest
    // The type pieces are listed innermost first (DownloadUrl, then List, then BaseResponse),
    // matching the type decoded below.
    RouteBuilder.applyResponseType(DownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, okHttpRequest)
    val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter: NetConverter = response.request.converter()
        return converter.onConvert<BaseResponse<List<DownloadUrl>>>(
            typeOf<BaseResponse<List<DownloadUrl>>>().javaType,
            response
        ) as BaseResponse<List<DownloadUrl>>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so the coroutine stops normally instead of reporting
        // a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that keeps the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
