/*
 * Builds a POST request for the path on this coroutine scope, lets the caller's block and then the
 * global request interceptor adjust it, executes it typed as BaseResponse<Any>, and converts the
 * response, letting cancellation and NetException pass unchanged and wrapping any other failure in
 * ConvertException.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.netRequestApiPostBody(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
  val request = RequestCallHelpers.newPostRequest(this)
  request.setPath(path)
  request.method = Method.POST
  RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  // The block runs after path, method, group and tag are set, so it can override them; the
  // interceptor runs last and sees the block's changes.
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val call = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
  return try {
    // A null from the converter throws NullPointerException inside the try, so the catch-all below
    // turns it into a ConvertException carrying the response.
    call.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, call) ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(call, "An unexpected error occurred in the converter", e)
  }
}
