/*
 * Builds and runs a POST request from a coroutine scope and decodes the reply into a BaseResponse
 * holding a HashMap of String to String. The steps match the GET variant, except that the caller's
 * block receives a BodyRequest, so it can also supply a request body before the interceptor runs.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.requestPost(path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?): BaseResponse<HashMap<String, String>> {
    val bodyRequest = RequestCallHelpers.newPostRequest(this)
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, bodyRequest, tag)
    // The caller's block runs after the defaults are set, so it may override the path or method.
    // It runs before the interceptor, so the interceptor sees the final configuration.
    block?.invoke(bodyRequest)
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    val companion = KTypeProjection.Companion
    // The response type must be set before execution, because conversion happens on the executed
    // response's request.
    bodyRequest.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(String::class.java, companion, HashMap::class.java, companion.invariant(typeOf<String>()), BaseResponse::class.java)
    )
    val response = RequestCallHelpers.execute(
        bodyRequest,
        bodyRequest.buildRequest()
    )
    // Only converter failures outside cancellation and network exceptions are wrapped, so callers
    // can still tell those two apart from conversion errors.
    try {
        return response.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
