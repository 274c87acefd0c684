/*
 * Performs a suspending GET to the given path and returns the body decoded as
 * BaseResponse<HashMap<String, String>>. A request is created for the calling scope, given its
 * path, method and tag, adjusted by the caller's block and the global interceptor, marked with its
 * expected result type, and then executed. The response's own converter turns the body into the
 * typed value.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.getRequestApi(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> =
    RequestCallHelpers.newGetRequest(this).also {
        it.setPath(path)
        it.method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, it, tag)
        // The block runs after path, method and tag are set but before the interceptor, so the
        // interceptor sees the caller's edits, and a block that reassigns method overrides GET.
        block?.let { block -> it.block() }
        NetConfig.requestInterceptor?.interceptor(it)
        // Stores the target type on the underlying request so the converter can read it; the
        // pieces assemble BaseResponse wrapping a HashMap with String keys and String values.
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
            // Cancellation is rethrown untouched so a cancelled coroutine is not reported as a
            // conversion failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only failures that are neither cancellation nor NetException are wrapped, with the
            // response attached, so callers can inspect what failed to convert.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
