/*
 * Builds a GET request for the given path, lets the caller and then the global interceptor adjust
 * it, executes it, and converts the response into BaseResponse<RecentFileResponse2> with the
 * request's own converter. Cancellation and NetException failures pass through unchanged, and any
 * other conversion failure becomes a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.getRecentFilesRequest(path: String, tag: Any? = null, requestBefore: ((@JvmSuppressWildcards UrlRequest).() -> Unit)? = null): BaseResponse<RecentFileResponse2> {
  val request = RequestCallHelpers.newGetRequest(this).apply {
    setPath(path)
    this.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // changes and can override them.
    requestBefore?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
  }
  val okHttpRequest = request.okHttpRequest
  // executes the request synchronously
  val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(RecentFileResponse2::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))

  try {
    // The target type comes from typeOf, so the converter receives the full generic type with its
    // RecentFileResponse2 argument rather than only the BaseResponse class.
    val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<RecentFileResponse2>>().javaType, response)
    // A result of another class, or null, makes this cast throw, and the last catch wraps that
    // error in ConvertException.
    return result as BaseResponse<RecentFileResponse2>
  } catch (e: CancellationException) {
    // Cancellation is rethrown as it is, so a cancelled coroutine is not reported as a conversion
    // error.
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // The response is attached so the caller can still inspect what failed to convert.
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
