/*
 * Posts a share-file update through a BodyRequest, runs it synchronously on OkHttp and returns the
 * result converted to BaseResponse<ShareFileUpdateResponse>. Errors surface in three kinds:
 * cancellation and NetException come through unchanged, and any other converter failure becomes a
 * ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * 以 POST 请求分享文件更新, 响应转换为 BaseResponse<ShareFileUpdateResponse>
 * **/
suspend fun CoroutineScope.shareFileUpdatePost(path:String, tag:Any?, block: (BodyRequest.() -> Unit)?=null):BaseResponse<ShareFileUpdateResponse>{
    // Throws if the scope is cancelled, so no request is sent for a finished coroutine.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    // The tag is set before the caller's block, so the block can still replace it.
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Uses the update type, and it must match the type passed to onConvert below.
    request.okHttpRequest.setKType(typeOf<BaseResponse<ShareFileUpdateResponse>>())
    // Blocks until the server answers, and exceptions thrown here propagate without being wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<ShareFileUpdateResponse>>(
            typeOf<BaseResponse<ShareFileUpdateResponse>>().javaType, response
        ) as BaseResponse<ShareFileUpdateResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Net's own exceptions pass through as they are.
        throw e
    } catch (e: Throwable) {
        // 转换器中的其他异常统一包装为 ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
