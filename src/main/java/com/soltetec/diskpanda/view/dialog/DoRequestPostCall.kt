/*
 * Builds and runs a POST request that expects a BaseResponse wrapping a list of DownloadUrl, then
 * converts the raw response into that type. The request is set up in a fixed order: path and
 * method, group and tag from the calling scope, the optional caller block, then the global
 * interceptor. The response type is registered on the OkHttp request before execution.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class DoRequestPostCall(
  private val path: String,
  private val anyTag: Any?,
  private val configBlock: ((BodyRequest) -> Unit)?,
) {
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun execute(scope: CoroutineScope): BaseResponse<List<DownloadUrl>> {
    val request = RequestCallHelpers.newPostRequest(scope).apply {
      setPath(this@DoRequestPostCall.path)
      method = Method.POST
      RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, anyTag)
      configBlock?.invoke(this)
      // The global interceptor runs after configBlock, so it sees the caller's settings and can
      // override them.
      NetConfig.requestInterceptor?.interceptor(this)
    }
    RouteBuilder.setResponseType(
      DownloadUrl::class.java,
      KTypeProjection.Companion,
      List::class.java,
      BaseResponse::class.java,
      request.okHttpRequest,
    )
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    // Cancellation and NetException pass through unchanged. Any other failure, including a null
    // conversion result, is wrapped in ConvertException with the response attached.
    return try {
      response.request.converter()
        .onConvert<BaseResponse<List<DownloadUrl>>>(typeOf<BaseResponse<List<DownloadUrl>>>().javaType, response)
        ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
