/*
 * Sends a GET to the given path from a coroutine scope and decodes the reply as BaseResponse<Any>.
 * The request is set up, tagged, adjusted by the caller, passed through the global interceptor,
 * executed, and then decoded by the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getBaseResponse(
    path: String,
    tag: Any? = null,
    noinline setting: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // creates the url request for this scope
    val req = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)

    req.setPath(path)

    req.method = Method.GET

    // binds the scope's exception handler and the tag to the request
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, req, tag)

    // The caller's block runs after path, method and tag are set, so it can override any of them;
    // a null block keeps these defaults.
    setting?.invoke(req)

    // The global interceptor, when one is configured, runs after the caller's block and so sees
    // its changes before the call is built.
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
        // Cancellation is rethrown unchanged so the coroutine still cancels, rather than reporting
        // a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
            // Any other error, including a converter result that fails the cast, is wrapped with
            // the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
}
