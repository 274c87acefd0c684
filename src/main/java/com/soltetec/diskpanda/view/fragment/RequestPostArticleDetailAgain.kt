/*
 * Sends a POST request for an article path and converts the reply to BaseResponse<JsonObject>, as
 * a plain non-inline function. The tag and block parameters have no defaults, so callers must pass
 * them, though both may be null. The request is configured first, then executed, and the response
 * is converted inside the try block.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestPostArticleDetailAgain(
    path: String,tag: Any?,block: (BodyRequest.() -> Unit)?
)
        : BaseResponse
<JsonObject>
{ val request = RequestCallHelpers.newPostRequest(this).also {
    it.setPath(path)
     it.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, it, tag)
    // Runs after the path, method, group and tag are set, so the block can override them.
    block?.invoke(it)
    NetConfig.requestInterceptor?.interceptor(it)
    }
    val response: Response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // The return sits inside try, so only conversion failures reach the catch clauses below.
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through so the coroutine stops normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures are wrapped in ConvertException, which carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
