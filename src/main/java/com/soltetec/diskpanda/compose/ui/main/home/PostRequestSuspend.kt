/*
 * Runs a POST request synchronously inside the calling coroutine and converts the response to
 * BaseResponse<JsonObject>.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // The steps run in order: set the path, force POST, attach the group and tag, then apply the
    // caller config. The global interceptor runs after the config, so it sees the configured cache
    // mode and key.
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    config?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 同步执行请求
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    // Cancellation and network exceptions are rethrown as they are. Other errors from the
    // converter become ConvertException carrying the response.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
