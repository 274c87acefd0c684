/*
 * Sends a POST request on the calling thread and converts the reply into a BaseResponse<Any>. The
 * BodyRequest takes the path, the scope's exception handler as its group, and the tag. The
 * optional block runs before the global interceptor, so the interceptor sees the body and
 * parameters the block set. The expected type is stored on the OkHttp request for the converter.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ArticleDetailFragmentPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        // Stops with CancellationException at once if the scope is already cancelled, so no
        // request is sent.
        scope.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val type = typeOf<BaseResponse<Any>>()
        request.okHttpRequest.setKType(type)

        // The call runs synchronously through execute(), so it blocks the current thread, and its
        // exceptions reach the caller unwrapped.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Only converter errors are caught here: cancellation and NetException are rethrown as
        // they are, and anything else becomes a ConvertException.
        try {
            return response.request.converter()
                .onConvert<Any>(type.javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }


    }

}
