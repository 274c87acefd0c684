/*
 * Runs a POST request inside the calling coroutine scope and returns its body as
 * BaseResponse<Any>. It creates the request, sets the path and method, and passes the coroutine
 * context and tag to a helper. It then applies the caller's block and the global interceptor,
 * builds and executes the call, and converts the response.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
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
internal suspend fun CoroutineScope.postTopRequest(path: String, tag: Any?,
    block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
  val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
  request.setPath(path)
  request.method = Method.POST
  androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  // The caller's block runs before the global interceptor, so the interceptor sees the finished
  // params and can override them.
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val okHttpRequest = request.okHttpRequest
  val call = com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
  val response = androidx.media3.common.util.RequestCallHelpers.execute(request, call)
  try {
    // The converter is taken from the response's request.
    return response.request.converter()
        .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Cancellation and NetException are rethrown as is. Other converter errors are wrapped with
    // the response, so callers handle one failure type.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
