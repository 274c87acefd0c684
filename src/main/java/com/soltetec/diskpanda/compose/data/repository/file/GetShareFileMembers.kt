/*
 * Builds a GET request from the calling coroutine scope, lets the caller and then the global
 * request interceptor adjust it, executes it, and converts the response into a BaseResponse of
 * ShareFileMemberResponse. The order matters: path and method are set first, so the caller's block
 * can still override them, and the interceptor runs last, so it sees the final request. Conversion
 * failures other than cancellation and NetException are rewrapped as ConvertException carrying the
 * response.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed for KType.javaType, which is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("unused")
suspend inline fun CoroutineScope.getShareFileMembers(
    path: String, tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<ShareFileMemberResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 执行请求并按 BaseResponse<ShareFileMemberResponse> 转换响应
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileMemberResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareFileMemberResponse>>().javaType, response) as BaseResponse<ShareFileMemberResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // This also covers a ClassCastException from the unchecked cast when the converter returns
        // some other type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
