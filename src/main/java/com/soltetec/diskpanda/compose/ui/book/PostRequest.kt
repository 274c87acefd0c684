/*
 * Runs a POST request the same way the GET helper does and returns a deferred
 * `BaseResponse<JsonObject>`. The work is started on IO under a new `SupervisorJob`. The caller's
 * block runs before the global interceptor and is where the body and cache settings are set.
 * Converter failures other than cancellation and `NetException` surface as `ConvertException`
 * carrying the response.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequest(
  path: String?,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<BaseResponse<JsonObject>> {
  return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Only the caller's block sets a body here; with a null block the request is sent without one.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request,
      RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request))
    // A cancellation is rethrown as is, so cancelling the awaited request does not turn into a
    // conversion error.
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
