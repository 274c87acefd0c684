/*
 * Runs a POST through the net library and converts the reply to BaseResponse<FileParentResponse>,
 * following the same steps as getRequest but on a body request. fetchVideoDetail uses it for both
 * the encrypted form and oversized query URLs.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileParentResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<FileParentResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this).apply { setPath(path) }
    request.apply {
        method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // The block runs before the interceptor, so the cache settings and form fields set by PostBody
    // or PostBodyLarge are present when it runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(FileParentResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java,
            request.okHttpRequest, request))
    try {
        // The full generic type is passed so the converter can build the nested
        // FileParentResponse, not just the outer class.
        return response.request.converter().onConvert(typeOf<BaseResponse<FileParentResponse>>().javaType, response)
                as BaseResponse<FileParentResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only errors that are neither cancellation nor NetException are wrapped, and the response
        // is kept with the exception.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
