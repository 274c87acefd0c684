/*
 * Sends a POST request within a coroutine scope and decodes the reply as
 * BaseResponse<List<DownloadUrl>>. The steps run in a fixed order: create the body request, then
 * set path and method, then attach the scope's group and tag. Next come the optional block (for
 * example PostParamsBlock, which adds the body parameters) and the global interceptor, then the
 * expected result type is recorded before execution and conversion. Cancellation and NetException
 * propagate as they are, while every other converter error becomes a ConvertException carrying the
 * response.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

class PostRequestAction(private val path: String,
                        private val tag: Any?,
                        private val block: Function1<BodyRequest, Unit>?) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<List<DownloadUrl>> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        if (block != null) {
            block.invoke(request)
        }
        // Running the interceptor after the block lets it see the parameters and cache settings
        // the block added.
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
