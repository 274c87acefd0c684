/*
 * Sends a POST to the given path within the caller's coroutine scope and converts the reply to
 * BaseResponse<Any>. The request is built, tagged from the coroutine context, customised by the
 * optional block and passed through the global request interceptor, in that order. It is then
 * executed and the converter's output is cast to the result type.
 */
package com.soltetec.diskpanda.compose.ui.account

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

suspend fun CoroutineScope.replyPushRequest(
  path: String,
  tag: Any?,
  block: ((BodyRequest)->Unit)?
): BaseResponse<Any> {
  val request = RequestCallHelpers.newPostRequest(this)
  request.path = path
  request.method = Method.POST
  RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  if (block != null) {
    // The block runs before the interceptor, so the interceptor sees, and may override, whatever
    // the block set.
    block(request)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  val response = RequestCallHelpers.execute(
    request,
    RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
  )
  // Cancellation and NetException are rethrown unchanged so callers can still tell them apart. Any
  // other converter failure is wrapped in a ConvertException that carries the response.
  try {
    return response.request.converter()
      .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
