/*
 * Sends a POST request from a coroutine scope and returns the reply parsed as a BaseResponse of
 * JsonObject. The request is configured first, then a typed call is built and executed, and
 * finally the converter parses the result.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postRequest2(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    return RequestCallHelpers.newPostRequest(this@postRequest2).apply {
        setPath(path)
        method = Method.POST
        // Attach the scope's context and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@postRequest2.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after the path and method are set, so it can set the body or
        // override either of them; it is skipped when null.
        block?.invoke(this)
        // The interceptor runs last so that it sees every change the caller made.
        NetConfig.requestInterceptor?.interceptor(this)
    }.run {
        // The call is typed as BaseResponse with JsonObject as its argument, which is the same
        // type the converter targets below.
        val call = RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            this
        )
        RequestCallHelpers.execute(this, call)
    }.run {
        try {
            request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, this)
                as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation working.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any error that is not a NetException is wrapped, together with the executed result,
            // in a ConvertException.
            throw ConvertException(this, "An unexpected error occurred in the converter", e)
        }
    }
}
