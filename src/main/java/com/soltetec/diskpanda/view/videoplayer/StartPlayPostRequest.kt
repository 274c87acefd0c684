/*
 * Performs a POST from the calling coroutine scope and decodes the reply into BaseResponse<Any>.
 * Path, method, group and tag are set first, then the caller's block and the global interceptor
 * adjust the request. After that it is executed and the request's converter turns the response
 * into the result.
 */
package com.soltetec.diskpanda.view.videoplayer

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
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.startPlayPostRequest(
  path: String,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
  val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
  request.setPath(path)
  request.method = Method.POST
  androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
  // The block comes after path and method, so its settings win, and before the interceptor, which
  // therefore works on what the block set.
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val okHttpRequest = request.okHttpRequest
  val companion = KTypeProjection.Companion
  val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
    request,
    com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
  )
  // CancellationException and NetException propagate untouched; anything else thrown while
  // converting, including a null result hitting the non-null cast, is rethrown as a
  // ConvertException holding the response.
  try {
    return response.request.converter()
      .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
