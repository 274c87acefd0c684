/*
 * Sends a POST request to a path and converts the response into the reified type T. It uses a
 * BodyRequest, so the caller's block can set the request body. The block runs after the path,
 * method, group and tag are set, and the global interceptor runs after the block. A converter
 * failure other than cancellation or a NetException becomes a ConvertException that holds the
 * response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T: BaseResponse<String>> CoroutineScope.postChannelFollowNotice( path: String, tag: Any? = null,
                                                                                             noinline block: (BodyRequest.() -> Unit)? = null ): T {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.setKType(typeOf<T>())
    // The call is synchronous: execute() blocks the current thread until the server replies and
    // does not suspend the coroutine.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is so that it does not turn into a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
