/*
 * Posts to a path and returns the reply converted to BaseResponse<JsonObject>, working directly on
 * a fresh BodyRequest and its OkHttp client. The group is the CoroutineExceptionHandler in the
 * scope's context, which is null when the scope has none, and the tag is set as given. The
 * optional block runs before the global interceptor.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.postHomeMediasPageData(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Lets the converter know which type the response body becomes
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    // OkHttp's execute is synchronous, so this call blocks the current thread until the reply
    // arrives; the caller chooses the dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
