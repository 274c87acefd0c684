/*
 * Sends one GET request and decodes its body as BaseResponse<VideoDetail>. execute builds the
 * request from the scope, sets the path, method, group and tag, runs the caller's block and then
 * the global interceptor, and only then sends it. The response goes to the request's converter
 * with the full generic type, and converter failures are sorted by their exception type.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoDetail
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

class GetVideoDetailRequest(private val path: String,private val tag:Any?,private val block:((UrlRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<VideoDetail> {
        val _request = RequestCallHelpers.newGetRequest(scope)
        val request = _request
        request.setPath(path)
        request.setMethod(Method.GET)
        // Group and tag come from the scope's coroutine context together with the given tag, which
        // may be null.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so settings it makes, such as those from a
        // GetRequestCacheConfig, can still be changed by the interceptor.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response: Response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(VideoDetail::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest, request)
        )
        try {
            // typeOf keeps the VideoDetail type argument, so the converter gets
            // BaseResponse<VideoDetail> rather than only the BaseResponse class.
            return response.request.converter()
                .onConvert(typeOf<BaseResponse<VideoDetail>>().javaType, response) as BaseResponse<VideoDetail>
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown unchanged, so only other converter errors
            // become ConvertException.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response, "An unexpected error occurred in the converter", e
            )
        }
    }

}
