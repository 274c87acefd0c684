/*
 * Builds a POST request, runs it on the IO dispatcher and returns a Deferred holding the body
 * converted to BaseResponse<T>. Setup order matters: path and method, group and tag from the
 * coroutine context, the caller's body block, then the global interceptor last. The interceptor
 * therefore sees the final parameters and cache settings.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

inline fun <reified T> CoroutineScope.saveAlbumCoverPost(
    url: String, tag: Any? = null, noinline block: ((BodyRequest) -> Unit)? = null
): Deferred<BaseResponse<T>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.setMethod(Method.POST)
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the block so that it sees the parameters the block added.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // Reified T lets typeOf pass the full BaseResponse<T> type to the converter. Cancellation
        // and NetException are rethrown as they are; other converter errors are wrapped in
        // ConvertException with the response.
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
