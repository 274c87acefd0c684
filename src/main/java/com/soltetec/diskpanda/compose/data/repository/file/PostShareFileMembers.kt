/*
 * Sends a POST body request built from this coroutine scope and decodes the reply as a
 * BaseResponse of ShareFileMemberResponse. Path, method, group and tag are set first, then the
 * optional block runs, then the global interceptor. So the block can override those values, and
 * the interceptor sees the request as it will be executed.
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

@OptIn(ExperimentalStdlibApi::class)
@Suppress("unused")
suspend inline fun CoroutineScope.postShareFileMembers(
    path: String, tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ShareFileMemberResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 执行请求并按 BaseResponse<ShareFileMemberResponse> 转换响应
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileMemberResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Only the conversion step is guarded; anything thrown by execute propagates unchanged.
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareFileMemberResponse>>().javaType, response) as BaseResponse<ShareFileMemberResponse>
    } catch (e: CancellationException) {
        // Rethrown as is, so cancelling the caller's coroutine is not disguised as a conversion
        // error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null converter result also lands here, since casting null to the non-null return type
        // throws.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
