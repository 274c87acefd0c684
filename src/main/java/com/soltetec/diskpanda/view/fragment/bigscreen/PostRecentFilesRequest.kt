/*
 * Sends a POST request with a body to the given path and returns the converted
 * BaseResponse<RecentFileResponse2>, following the same steps as the GET variant: configure,
 * intercept, execute, convert. The caller's block runs on a BodyRequest, so it can set body
 * parameters before the global interceptor runs. Failures are sorted by type, and only unexpected
 * converter errors are wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.RecentFileResponse2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRecentFilesRequest(path: String, tag: Any? = null, requestBefore: ((@JvmSuppressWildcards BodyRequest).() -> Unit)? = null): BaseResponse<RecentFileResponse2> {
  // The POST builder yields a BodyRequest, which is the receiver type that requestBefore expects.
  val request = RequestCallHelpers.newPostRequest(this).apply {
    setPath(path)
    this.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // Body parameters set here are in place before the interceptor runs, so the interceptor sees
    // them.
    requestBefore?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
  }
  val okHttpRequest = request.okHttpRequest
  // executes the request synchronously
  val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(RecentFileResponse2::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))

  try {
    // Conversion uses the request that is attached to the response, with the full generic target
    // type.
    val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<RecentFileResponse2>>().javaType, response)
    return result as BaseResponse<RecentFileResponse2>
  } catch (e: CancellationException) {
    // Rethrowing cancellation keeps structured concurrency intact when the calling scope is
    // cancelled.
    throw e
  } catch (e: NetException) {
    // Errors that are already NetException keep their type, so handlers that match them still
    // work.
    throw e
  } catch (e: Throwable) {
    // Anything else, including a failed cast, is reported as a conversion failure for this
    // response.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
