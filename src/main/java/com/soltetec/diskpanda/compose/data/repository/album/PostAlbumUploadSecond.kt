/*
 * Posts to path and converts the reply into a BaseResponse of a string-to-string HashMap, in the
 * same steps as postAlbumUploadFirst. Creation, path and method come first, and then the
 * coroutine's group and the tag are attached. The optional block adds body parameters before
 * NetConfig's interceptor runs, so interceptor changes apply on top of them. The response type is
 * set on the OkHttp request, the call is executed, and the response is passed to the request's
 * converter.
 */
package com.soltetec.diskpanda.compose.data.repository.album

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
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postAlbumUploadSecond(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // attaches the coroutine's exception handler group and the tag
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // With no block, the request goes out without body parameters.
    block?.invoke(request)
    // If no interceptor is configured, the request is sent as the block left it.
    NetConfig.requestInterceptor?.interceptor(request)
    // The same type is given to onConvert below; the converter reads this one from the request.
    request.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        // The converter comes from the request attached to the response.
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // CancellationException propagates untouched so structured cancellation works.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors become a ConvertException that keeps the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
