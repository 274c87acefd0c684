/*
 * Sends one POST request built on the calling coroutine scope and converts the response into a
 * BaseResponse holding a Gson JsonObject through the converter the request carries. Only path,
 * method, group and tag are set here, so any body content must come from the caller's block.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

/**
 * 发起POST请求并转换为BaseResponse<JsonObject>
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.UpdateMusicCoverDatasourceImplGetFilesLargePost(
  path: String,
  tag: Any?,
  noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
  val request = RequestCallHelpers.newPostRequest(this).apply {
    setPath(path)
    this.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this@UpdateMusicCoverDatasourceImplGetFilesLargePost.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The block runs after the defaults and may replace path or method; the global interceptor
    // then sees the final request.
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  val response = RequestCallHelpers.execute(
    request,
    RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
  )
  // Cancellation and NetException are rethrown unchanged; every other converter failure is wrapped
  // in a ConvertException with the response. The cast checks only BaseResponse, not its JsonObject
  // type argument.
  try {
    return response.request.converter()
      .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
