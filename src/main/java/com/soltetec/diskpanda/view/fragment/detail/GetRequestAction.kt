/*
 * Runs a GET request inside a coroutine scope and converts the reply into
 * BaseResponse<List<DownloadUrl>>. The request is created and given its path and method. It is
 * then tagged with the scope's group and tag, customized by the optional block (such as
 * GetCacheBlock) and passed to the global request interceptor before it executes. The configured
 * converter turns the response into the typed result. Cancellation and NetException pass through
 * unchanged, and any other converter failure is wrapped in a ConvertException that carries the
 * response.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

class GetRequestAction(private val path: String,
                       private val tag: Any?,
                       private val block: Function1<UrlRequest, Unit>?) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<List<DownloadUrl>> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            block.invoke(request)
        }
        // The interceptor runs after the block, so it sees the final path, cache settings and
        // parameters.
        NetConfig.requestInterceptor?.interceptor(request)
        // tags the request with the expected response type
        RouteBuilder.setKType(DownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            return response.request.converter().onConvert<BaseResponse<List<DownloadUrl>>>(typeOf<BaseResponse<List<DownloadUrl>>>().javaType, response)
                    as BaseResponse<List<DownloadUrl>>
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            if (throwable is NetException) {
                throw throwable
            } else {
                throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
            }
        }
    }
}
