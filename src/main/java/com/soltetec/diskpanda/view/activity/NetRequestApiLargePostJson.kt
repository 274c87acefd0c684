/*
 * Builds a POST from the scope, lets the caller fill in the body through the BodyRequest block,
 * executes it and converts the response into the typed result. The function is inline, so its body
 * is copied into each call site; the nullable block is marked noinline and is passed on as an
 * ordinary function value.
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
import com.soltetec.diskpanda.model.BaseResponse
import com.google.gson.JsonObject
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Same steps as netRequestApiPostJson: a POST to the given path, converted into
 * BaseResponse<JsonObject>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.netRequestApiLargePostJson(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<JsonObject> = RequestCallHelpers.newPostRequest(this).run {
    setPath(path)
    method  = Method.POST
    RequestCallHelpers.setGroupAndTag(this@netRequestApiLargePostJson.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The block is the caller's only way to add a body or parameters. It runs after setPath and
    // the method, so it may override both.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    val response = RequestCallHelpers.execute(this, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this))
    try {
        response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response)!!
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a NullPointerException from !!, is wrapped together with
        // the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
