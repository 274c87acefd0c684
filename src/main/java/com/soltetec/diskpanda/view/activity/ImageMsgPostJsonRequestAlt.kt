/*
 * Posts to path within the calling scope and returns BaseResponse<JsonObject>, step for step the
 * same as imageMsgPostJsonRequest. It builds a BodyRequest and sets its path, method and tag
 * binding. The caller's block and then NetConfig's interceptor adjust it, and the request is
 * executed and converted. The two functions share no code, so a change to one must be copied to
 * keep them alike.
 */
package com.soltetec.diskpanda.view.activity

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
 * 发送POST请求并获取 JsonObject 实例的 BaseResponse 模型的快捷请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.imageMsgPostJsonRequestAlt(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed request built from JsonObject and BaseResponse describes the expected result shape
    // alongside the OkHttp request being sent.
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Errors already raised by the network layer keep their own type instead of being wrapped
        // in ConvertException.
        throw e
    } catch (e: Throwable) {
        // Only failures not caught above reach here, and they are wrapped with the response
        // attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
