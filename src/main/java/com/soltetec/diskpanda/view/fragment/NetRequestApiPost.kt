/*
 * Builds a POST request for the URL, lets the caller fill in the body through the BodyRequest
 * block, sends it and returns the reply converted to BaseResponse<Any>. The global interceptor is
 * applied last, and conversion errors reach the caller only as cancellation, NetException or
 * ConvertException.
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
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.netRequestApiPost(url: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        this.path = url
        this.method = Method.POST
        // Group and tag come from this scope's coroutine context, tying the request to the
        // coroutine that issued it.
        RequestCallHelpers.setGroupAndTag(this@netRequestApiPost.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter is taken from the request itself and asked for the reflected Java type of
        // BaseResponse<Any>; the cast only narrows its generic result.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Errors already of NetException type pass through above; everything else is wrapped with
        // the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
