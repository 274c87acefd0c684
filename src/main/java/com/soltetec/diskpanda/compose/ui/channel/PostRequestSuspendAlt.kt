/*
 * Runs the same steps as postRequestSuspend: creates a POST request bound to the calling scope,
 * applies the caller's block and then the global interceptor, executes it and converts the body
 * into a BaseResponse holding a JsonObject. Because the interceptor runs last, it can override
 * anything the block set.
 */
package com.soltetec.diskpanda.compose.ui.channel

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestSuspendAlt(
    url: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {

    val post = RequestCallHelpers.newPostRequest(this)
    post.setPath(url)
    post.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    // Caller settings such as cache mode, cache key and parameters are applied here; a null block
    // skips them.
    block?.invoke(post)
    NetConfig.requestInterceptor?.interceptor(post)

    // Execution happens outside the try, so its failures are never wrapped as ConvertException.
    val response = RequestCallHelpers.execute(post, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, post.okHttpRequest, post))
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure in conversion is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
