/*
 * Follows the same hand-built POST flow as articleDetailPostRequest, typed for
 * BaseResponse<String>. It checks for cancellation, then applies the path, method,
 * exception-handler group and tag. It runs the caller's block and then the global interceptor,
 * attaches the target type, awaits the OkHttp call and converts the body.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.await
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
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.followUserLargeRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) : BaseResponse<String> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<String>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).await()
    return try {
        response.request.converter().onConvert<BaseResponse<String>>(
            typeOf<BaseResponse<String>>().javaType,
            response
        ) as BaseResponse<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any other converter error together with the response so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
