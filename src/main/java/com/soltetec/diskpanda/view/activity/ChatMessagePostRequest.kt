/*
 * Holds a path, a tag and an optional setup block; each invoke with a scope sends one POST and
 * returns the body parsed as BaseResponse<JsonObject>. It builds the BodyRequest itself and runs
 * the OkHttp call directly, leaving the payload as an untyped JsonObject for the caller to read. A
 * fresh request is built on every invoke, so one instance can be invoked more than once.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlinx.coroutines.ensureActive

class ChatMessagePostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        // A cancelled scope throws here, before any request is built or sent.
        scope.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's exception handler, which is null when the context has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The type stored on the OkHttp request is the same one handed to the converter below.
        request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
        // execute blocks the current thread until the response arrives, and nothing here switches
        // the dispatcher.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val convert = try {
            response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network and converter errors that are already NetException keep their own type.
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped with the response, so the caller can still inspect it.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return convert
    }
}
