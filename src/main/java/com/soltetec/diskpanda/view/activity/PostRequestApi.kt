/*
 * Sends a suspending POST to the given path and decodes the reply as BaseResponse<HashMap<String,
 * String>>. The body request is built for the calling scope, tagged, shaped by the caller's block
 * and then the global interceptor, and marked with the expected result type before execution.
 * Conversion is done by the converter attached to the response's request, and any failures it
 * raises are sorted into rethrown or wrapped exceptions.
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
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
 suspend fun CoroutineScope.postRequestApi(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse< HashMap<String, String>> = RequestCallHelpers.newPostRequest(this).also {
    it.setPath(path)
    it.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, it, tag)
    // The caller fills in the body here. Since this runs before the interceptor, headers or
    // parameters added here are visible to it.
    block?.let { block -> it.block() }
    NetConfig.requestInterceptor?.interceptor(it)
    // The type recorded here must match the cast below, or the converter would build a different
    // shape than the caller receives.
    it.okHttpRequest.setKType(RequestParamHelpers.mapResponseType(
        String::class.java,
        KTypeProjection.Companion,
        HashMap::class.java,
        KTypeProjection.invariant(typeOf<String>()),
        BaseResponse::class.java
    ))
}.run {
    val response = RequestCallHelpers.execute(this, buildRequest())
    try {
        response.request.converter().onConvert(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // Rethrowing keeps structured cancellation working.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A NetException is passed through above; every other throwable becomes a ConvertException
        // carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
