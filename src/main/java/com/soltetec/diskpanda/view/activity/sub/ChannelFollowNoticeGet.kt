/*
 * Sends a GET request to a path and converts the response into the reified type T. Setup runs in a
 * fixed order: path, method, group and tag first, then the caller's block, then the global
 * interceptor. This lets the block override the earlier settings and lets the interceptor see the
 * final request. A converter failure other than cancellation or a NetException is wrapped in a
 * ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T: BaseResponse<String>> CoroutineScope.getChannelFollowNotice( path: String, tag: Any? = null,
                                                                                            noinline block: (UrlRequest.() -> Unit)? = null): T {
    val request = RequestCallHelpers.newGetRequest(this).apply {
    setPath(path)
    method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
}
    // Stores T, including its generic arguments, on the OkHttp request so that the converter can
    // read the target type.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that it is not reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
