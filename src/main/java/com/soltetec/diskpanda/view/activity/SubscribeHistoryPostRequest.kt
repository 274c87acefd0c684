/*
 * Runs a POST against a given path and returns the body converted to
 * BaseResponse<SubscribeHistoryResponse2>. It creates a body request bound to the caller's scope
 * and sets path, method and group/tag. It then applies the caller's block, which can attach the
 * body, before the global interceptor runs. After execution, the request's converter parses the
 * response; cancellation and NetException pass through, while other converter errors become a
 * ConvertException holding the response.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubscribeHistoryResponse2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class SubscribeHistoryPostRequest(val path: String, val tag: Any?, val block: (BodyRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<SubscribeHistoryResponse2> {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block must run before the interceptor so that any body or headers it adds are
        // already present when the interceptor inspects the request.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)

        val okHttpRequest = request.okHttpRequest
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(
                SubscribeHistoryResponse2::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                okHttpRequest,
                request
            )
        )

        try {
            // The reified typeOf passes the complete parameterized type to the converter; the cast
            // is unchecked and trusts the converter to honor it.
            return response.request.converter().onConvert<Any>(typeOf<BaseResponse<SubscribeHistoryResponse2>>().javaType, response)
                    as BaseResponse<SubscribeHistoryResponse2>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrapping keeps the response attached, so callers handling ConvertException can
            // inspect what the server returned.
            throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
        }
    }
}
