/*
 * Sends a POST to the given path and decodes the reply as a BaseResponse holding a
 * string-to-string HashMap. The request is created from the calling scope and given its path,
 * method and group/tag. It is then handed to the optional block and the global interceptor in that
 * order, so both can change it before the call is built. The expected response type is attached to
 * the OkHttp request before execution, and the converter turns the response into the typed result.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.uploadMusicCoverRequest(
    path: String,
    tag: Any?,
    noinline block: ((BodyRequest) -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.Companion.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    // buildRequest runs after the block and interceptor, so the built call carries everything they
    // set.
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException are rethrown as they are. Any other error, including a failed
    // cast to BaseResponse, becomes a ConvertException that carries the response.
    return try {
        val result: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response)
        result as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
