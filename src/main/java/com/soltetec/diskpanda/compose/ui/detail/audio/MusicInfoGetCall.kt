/*
 * Runs a blocking GET request from a coroutine scope and converts the response to
 * BaseResponse<JsonObject>. The caller's block configures the request before the global
 * interceptor sees it. Converter errors other than cancellation and NetException are wrapped in
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.musicInfoGetCall(path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?): BaseResponse<JsonObject> {
  // Fails fast when the scope is already cancelled, before any request is built.
  if (!isActive) throw CancellationException()
  val request = UrlRequest()
  request.setPath(path)
  request.method = Method.GET
  // Groups the request by the context's exception handler, which is null if the context has none.
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.setTag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
  // execute() blocks the calling thread until the response arrives.
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    return response.request.converter.onConvert<BaseResponse<JsonObject>>(
        typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
