/*
 * Sends a suspending POST and decodes the reply as a BaseResponse wrapping a Gson JsonObject,
 * which leaves the data as an untyped JSON tree for the caller to read. Fixed fields are set
 * first, then the caller's setup, the global interceptor and the target type, and then the call is
 * built and awaited. Conversion runs on Dispatchers.IO.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.net.internal.await

/**
 * Sends a POST request to [path] and converts the response into a [BaseResponse] of [JsonObject].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fetchJsonObjectPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type stored here and the type passed to onConvert below are both
    // BaseResponse<JsonObject>; changing one without the other would leave them out of step.
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).await()
    try {
        return withContext(Dispatchers.IO) {
            response.request.converter().onConvert<BaseResponse<JsonObject>>(
                typeOf<BaseResponse<JsonObject>>().javaType, response
            ) as BaseResponse<JsonObject>
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // For example, if the converter throws a parse error that is neither a NetException nor a
        // cancellation, it becomes a ConvertException that carries this response and the original
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
