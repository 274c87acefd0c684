/*
 * Sends a GET to the given path from the calling coroutine scope and returns the reply decoded as
 * BaseResponse<ShareFileResponse>. The request is built, tagged, handed to the caller's block and
 * then to the global interceptor before it runs, so each step sees the settings made before it.
 * Errors raised while decoding are sorted by type and either rethrown or wrapped.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * GET 请求
 * @param block 额外参数的配置
 */
suspend fun CoroutineScope.getShareFile(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<ShareFileResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after path, method and tag are set, so the caller's block can change any of them.
    block?.invoke(request)
    // Runs last before execution, so a configured interceptor also sees the caller's changes.
    NetConfig.requestInterceptor?.interceptor(request)
    val response =
        RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
    return try {
        response.request.converter().onConvert(
            typeOf<BaseResponse<ShareFileResponse>>().javaType,
            response
        ) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unwrapped so the coroutine still ends as cancelled.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
