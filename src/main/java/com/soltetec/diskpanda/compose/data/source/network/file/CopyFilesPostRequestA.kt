/*
 * Sends a POST request to the given path from the calling coroutine scope and decodes the reply as
 * BaseResponse<T>. The setup runs in a fixed order: path, method and tag, then the caller's
 * builder, then the global interceptor, then execution. The request's converter decodes the reply
 * using the full generic type.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.copyFilesPostRequestA(
    path: String,
    tag: Any? = null,
    noinline builder: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    builder?.invoke(request)
    // Runs after the builder, so a configured interceptor sees everything the caller put on the
    // request.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Because T is reified, typeOf yields the full parameterized type, for example
        // BaseResponse<String> rather than the raw BaseResponse, so the converter can decode the
        // nested data.
        return response.request.converter
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so a cancelled call is not reported as a conversion
        // error.
        throw e
    } catch (e: NetException) {
        // A NetException from the converter keeps its own type instead of being wrapped.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
