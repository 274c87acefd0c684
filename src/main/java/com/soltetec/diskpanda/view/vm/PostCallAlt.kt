/*
 * Performs a POST request inside the given coroutine scope and returns the converted
 * BaseResponse<JsonObject>, following the same steps as PostCall: build, tag, customise with the
 * optional block, intercept, execute and convert.
 */
package com.soltetec.diskpanda.view.vm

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

public class PostCallAlt(public val path: String, public val tag: Any?, public val block: ((BodyRequest) -> Unit)?) {
  @OptIn(ExperimentalStdlibApi::class)
  public suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    // apply the coroutine context and tag to the request
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Because the block runs first, a global interceptor can still read or override what the
    // caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))

    return try {
      // typeOf supplies BaseResponse<JsonObject> with its type argument, so the converter is not
      // left with a raw type.
      response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (throwable: CancellationException) {
      throw throwable
    } catch (throwable: NetException) {
      // NetException subclasses are rethrown as they are, so callers can still tell network
      // failures apart from conversion failures.
      throw throwable
    } catch (throwable: Throwable) {
      // Anything else thrown by the converter becomes a ConvertException carrying the response and
      // the original cause.
      throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
  }
}
