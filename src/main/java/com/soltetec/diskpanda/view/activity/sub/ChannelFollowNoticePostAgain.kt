/*
 * Sends a POST request to a path and converts the response into the reified type T, using the same
 * steps as postChannelFollowNotice. The path, method, group and tag are set first. The caller's
 * block, which can fill the BodyRequest body, runs next, and the global interceptor runs last. A
 * converter failure other than cancellation or a NetException is wrapped in a ConvertException
 * that carries the response.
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
suspend inline fun <reified T: BaseResponse<String>> CoroutineScope.postChannelFollowNoticeAgain( path: String, tag: Any? = null,
                                                                                                   noinline block: (BodyRequest.() -> Unit)? = null ): T {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // Records T with its generic arguments on the OkHttp request, where the converter reads it to
    // choose the target type.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // A NetException raised by the converter passes through unwrapped and keeps its own type
        // for callers.
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
