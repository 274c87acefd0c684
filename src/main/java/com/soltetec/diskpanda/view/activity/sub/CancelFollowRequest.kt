/*
 * Builds a POST request for the given path using the drake Net library's settings, runs it, and
 * turns the raw OkHttp response into a BaseResponse<String> with the request's converter. execute
 * must be called from a coroutine. The caller's block runs first and the global request
 * interceptor runs after it, so the interceptor sees the caller's changes. The OkHttp call blocks,
 * so the caller should run execute on an IO dispatcher.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CancelFollowRequest (
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): BaseResponse<String> {
        val context = currentCoroutineContext()
        // Stops before any network work if the calling coroutine is already cancelled.
        context.ensureActive()
        val body = BodyRequest()
        body.setPath(path)
        body.method=Method.POST
        // Groups the request under the calling coroutine's exception handler, or under null when
        // the context has none.
        body.setGroup(context[CoroutineExceptionHandler])
        body.setTag(tag)

        block?.invoke(body)

        if (NetConfig.requestInterceptor != null) {
            NetConfig.requestInterceptor?.interceptor(body)
        }

        val kTypeOfString = typeOf<BaseResponse<String>>()
        // Stores the expected result type on the OkHttp request so the converter can read it.
        body.okHttpRequest.setKType(kTypeOfString)
        val response = body.okHttpClient.newCall(body.buildRequest()).execute()

        val ddd: BaseResponse<String>
        try {
            // Cancellation and NetException pass through unchanged. Any other converter failure is
            // wrapped in a ConvertException that carries the response.
            ddd = response.request.converter().onConvert<BaseResponse<String>>(kTypeOfString.javaType, response) as BaseResponse<String>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return ddd
    }
}
