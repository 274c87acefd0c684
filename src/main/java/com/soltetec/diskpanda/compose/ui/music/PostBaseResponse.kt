/*
 * Sends a POST with a body to the given path from a coroutine scope and returns the reply decoded
 * as BaseResponse<Any>. The request is built, tagged, shaped by the caller, passed to the global
 * interceptor, executed, and its response is converted by the converter attached to that request.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postBaseResponse(
    path: String,
    tag: Any? = null,
    noinline setting: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // creates the body request for this scope
    val req = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)

    req.setPath(path)

    req.method = Method.POST

    // binds the scope's exception handler and the tag to the request
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, req, tag)

    // Applied after path, method and tag, so the block may replace them; this is also where a body
    // would be added, and a null block sends none of its own.
    setting?.invoke(req)

    // Runs after the caller's block, so a configured global interceptor has the final say on the
    // request before it is built.
    NetConfig.requestInterceptor?.interceptor(req)
    // builds the call for the response type and executes it
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        req,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, req.okHttpRequest, req)
    )
    try {
        return response.request.converter().onConvert<BaseResponse<Any>>(
            typeOf<BaseResponse<Any>>().javaType,
            response
        ) as BaseResponse<Any>
     } catch (e: java.util.concurrent.CancellationException) {
        // Kept ahead of the catch-all so cancellation is not turned into a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
            // Errors other than cancellation and NetException, such as a failed cast of the
            // converted value, become ConvertException carrying the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
}
