/*
 * Performs the same steps as postBaseResponse: it POSTs to path from a coroutine scope and yields
 * the reply as BaseResponse<Any>. The request is created, tagged, customised, intercepted,
 * executed, and then decoded by its own converter.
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
internal suspend inline fun CoroutineScope.postBaseResponseAgain(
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

    // The optional block runs after the defaults are applied, so it can change the path, the
    // method or the tag, and it can add a body.
    setting?.invoke(req)

    // The global interceptor, if set, sees the request after the caller's changes.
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
        // Rethrowing cancellation as is keeps the coroutine's cancellation intact.
        throw e
    } catch (e: NetException) {
        // Network errors already carry their own type and are passed through unwrapped.
        throw e
    } catch (t: Throwable) {
            // Everything else, including a value that fails the cast, is reported as
            // ConvertException with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
}
