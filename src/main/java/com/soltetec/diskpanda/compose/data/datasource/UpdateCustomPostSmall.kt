/*
 * Sends a POST to the given path within a coroutine scope and converts the reply into
 * BaseResponse<Any>. The request is tagged with the scope's context and the optional tag. It is
 * then shaped first by the caller's block and then by NetConfig's interceptor, and finally
 * executed as its OkHttp request.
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
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

public fun CoroutineScope.updateCustomPostSmall(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request with only its path, method and tag before the interceptor
    // runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    return try {
        // The converter receives the reflected Java type of BaseResponse<Any>. Cancellation and
        // NetException escape unchanged, and every other Throwable is wrapped in ConvertException
        // with the response.
        response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
