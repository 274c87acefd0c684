/*
 * Posts a body request from this coroutine scope and returns the decoded BaseResponse of
 * ShareFileMemberResponse, using the same steps and error handling as postShareFileMembers. Errors
 * raised while executing the request are not caught here; only conversion is wrapped.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
 * POST 方式的 inline 封装，成功时直接返回解码后的 `BaseResponse<ShareFileMemberResponse>`
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("unused")
suspend inline fun CoroutineScope.postShareFileMembersCopy(
    path: String, tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ShareFileMemberResponse> {
    // POST 链式封装：
    // 1. 创建 BodyRequest
    // 2. 将协程上下文与 tag 传递给请求
    // 3. 支持调用方 block 二次配置
    // 4. 经过 requestInterceptor 后执行请求，
    //    最终转换为 BaseResponse<ShareFileMemberResponse>
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block is skipped; because the block runs after the path and method are set, it may
    // override them.
    block?.invoke(request)
    // Runs after the block, so interceptor changes take precedence over the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileMemberResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The full generic type given to the converter keeps the ShareFileMemberResponse argument
        // that erasure would lose; the cast itself is unchecked.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareFileMemberResponse>>().javaType, response) as BaseResponse<ShareFileMemberResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network-library exceptions pass through unwrapped and keep their original type for
        // callers.
        throw e
    } catch (e: Throwable) {
        // Any other throwable is wrapped with the response attached, so callers can inspect what
        // failed to convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
