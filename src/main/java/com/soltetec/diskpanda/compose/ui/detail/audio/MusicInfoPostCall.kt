/*
 * Sends a POST body request synchronously from a coroutine and returns the converted
 * BaseResponse<JsonObject>. Setup runs in this order: path, method, group, tag, caller block, then
 * the global interceptor, so the interceptor sees the caller's settings. The expected type is
 * attached to the OkHttp request before the call is executed.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.musicInfoPostCall(path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?): BaseResponse<JsonObject> {
  // Throws immediately if the scope is no longer active, so no request is sent.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.setTag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    return response.request.converter.onConvert<BaseResponse<JsonObject>>(
        typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter failure is wrapped in ConvertException with the response; cancellation
    // and NetException pass through unchanged.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
