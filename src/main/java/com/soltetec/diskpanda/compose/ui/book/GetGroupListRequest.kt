/*
 * Executes a POST request and converts its response to BaseResponse<JsonObject>. The request is
 * created in the caller's scope, given its path, method, group and tag, then adjusted by the
 * optional block and the global NetConfig.requestInterceptor. After that, the typed request is
 * built and executed. Conversion uses the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.book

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

class GetGroupListRequest(private val path: String?,private val tag: Any?,private val block: ((BodyRequest) -> Unit)?) {
  suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    
    // The interceptor runs after the caller's block, so it sees the parameters the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)	
    
    val type = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion,
        BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, type)
    // The cast is unchecked, so it relies on the converter producing the requested
    // BaseResponse<JsonObject> type.
    return try {
      response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      // Any other converter failure is wrapped in ConvertException, which keeps the response and
      // the original cause.
      throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
  }
}
