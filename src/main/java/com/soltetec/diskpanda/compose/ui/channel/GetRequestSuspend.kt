/*
 * Builds and runs a GET request in the calling scope, then converts the body into a BaseResponse
 * holding a JsonObject. The caller's block runs before the global request interceptor, so the
 * interceptor sees the caller's settings and can override them.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.getRequestSuspend(
    url: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val get = RequestCallHelpers.newGetRequest(this)
    get.setPath(url)
    get.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, get, tag)
    // Caller configuration, such as GetCacheBlock, is applied here; a null block skips it.
    block?.invoke(get)
    NetConfig.requestInterceptor?.interceptor(get)

    // Execution sits outside the try, so failures while executing are never wrapped as
    // ConvertException.
    val response = RequestCallHelpers.execute(get, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, get.okHttpRequest, get))
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
