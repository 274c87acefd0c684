/*
 * Runs Net POST requests whose replies convert into BaseResponse. netRequestApi runs them in an
 * async block on Dispatchers.IO and returns a NetDeferred of BaseResponse<T>. netRequestApiAny
 * does the same steps inside the calling coroutine for BaseResponse<Any>. Both build the POST
 * through RequestCallHelpers, set its group and tag, apply the caller's block and then the global
 * interceptor, and execute with the expected type attached.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The SupervisorJob in the async context replaces the scope's Job as parent, so the request is not
 * cancelled with the scope and its failure reaches the caller only through await.
 */
inline fun <reified T> CoroutineScope.netRequestApi(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<BaseResponse<T>> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        val request = RequestCallHelpers.newPostRequest(this)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The interceptor runs after the caller's block, so it sees the caller's changes.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
        try {
            response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
)

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.netRequestApiAny(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
  val request = RequestCallHelpers.newPostRequest(this)
  request.setPath(path)
  request.method = Method.POST
  RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val call = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
  return try {
    // A null conversion result throws NullPointerException, which the Throwable branch below then
    // wraps in a ConvertException.
    call.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, call) ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(call, "An unexpected error occurred in the converter", e)
  }
}
