/*
 * Builds and runs a POST request in the calling coroutine scope and parses the reply as a
 * BaseResponse wrapping a Gson JsonObject. The request gets its path and method and is bound to
 * the scope's context and tag. The caller's block and then the global interceptor adjust it, and
 * the executed response is passed to the request's converter.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postJsonObjectRequest2(
    path: String? = null,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Order matters: the global interceptor runs after the caller's block, so its settings win
    // over the caller's.
    if (init != null) init.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val clazz = JsonObject::class.java
    val params = KTypeProjection.Companion
    val wrapParams = RequestParamHelpers.buildTypedRequest(clazz, params, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, wrapParams)

    // Cancellation and network exceptions propagate unchanged. Anything else thrown while
    // converting is wrapped in ConvertException with the response attached.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
