/*
 * Builds a POST BodyRequest, lets the optional post lambda configure it, and runs the global
 * interceptor. It then executes the request synchronously and converts the body into
 * BaseResponse<JsonObject>.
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
suspend fun CoroutineScope.musicInfoPostCallAlt(path: String,
    tag: Any?,
    post: (BodyRequest.() -> Unit)?): BaseResponse<JsonObject> {
  // A cancelled scope stops here with CancellationException before anything is built.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  // The group is the context's CoroutineExceptionHandler, or null when none is installed.
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.setTag(tag)
  post?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  // Records the expected type on the OkHttp request before it is built and sent.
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
    // Unexpected converter errors become ConvertException with the response attached.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
