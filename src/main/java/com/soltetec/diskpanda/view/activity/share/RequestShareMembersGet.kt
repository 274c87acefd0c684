/*
 * Sends a blocking GET for share members from inside a coroutine scope and turns the response into
 * BaseResponse<ShareFileMemberResponse>. The request gets its defaults first. The caller's block
 * then adjusts it, and the global interceptor runs after that. The result type is attached, the
 * call runs synchronously and the body is converted.
 */
package com.soltetec.diskpanda.view.activity.share

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun CoroutineScope.requestShareMembersGet(path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)? = null): BaseResponse<ShareFileMemberResponse> {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // Runs after the defaults, so the caller can override the path, method, group or tag.
        block?.invoke(this)
    }
    // Runs after the caller's block, so it sees and can change the final request.
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target type on the request so the converter knows what to build.
    request.okHttpRequest.setKType(typeOf<BaseResponse<ShareFileMemberResponse>>())
    // execute() blocks the calling thread until a response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<ShareFileMemberResponse>>(typeOf<BaseResponse<ShareFileMemberResponse>>().javaType, response) as BaseResponse<ShareFileMemberResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
