/*
 * Runs a GET request through the Net library and returns a deferred whose result is the response
 * converted to `BaseResponse<JsonObject>`. The request is configured in a fixed order: path and
 * method, group and tag, the caller's block, and finally the global interceptor, so the
 * interceptor sees and can override the caller's settings. Cancellation and `NetException`
 * failures pass through unchanged, and any other converter error is wrapped in `ConvertException`
 * with the response attached.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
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

/**
 * The new `SupervisorJob` becomes the parent of the `async`, so the work runs on IO detached from
 * the receiver scope's Job. Cancelling that scope does not cancel the request by itself.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getRequest(
  path: String?,
  tag: Any? = null,
  noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<BaseResponse<JsonObject>> {
  return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request,
      RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request))
    // The converter registered on the request decides how the body is parsed. The reified `typeOf`
    // keeps the full generic type `BaseResponse<JsonObject>` for it.
    try {
      response.request.converter().onConvert<BaseResponse<JsonObject>>(
        typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  })
}
