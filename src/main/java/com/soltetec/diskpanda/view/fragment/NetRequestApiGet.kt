/*
 * Builds a GET request for the URL, sends it and returns the reply converted to BaseResponse<Any>.
 * Setup order is fixed: path and method, then group and tag from the calling scope's coroutine
 * context, then the caller's block, then the global interceptor.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.netRequestApiGet(url: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = url
        this.method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@netRequestApiGet.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees and can override anything the
        // block set.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, so callers only face
        // NetException or ConvertException here.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
