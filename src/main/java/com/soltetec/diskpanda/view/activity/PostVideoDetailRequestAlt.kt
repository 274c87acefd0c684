/*
 * Sends a POST request and decodes the body as BaseResponse<VideoDetail>, with the same steps as
 * PostVideoDetailRequest. execute builds a body request from the scope, sets the path, method,
 * group and tag, then runs the caller's block and the global interceptor in that order before
 * sending. Converter errors keep their type when they are cancellation or a NetException; all
 * others are wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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

class PostVideoDetailRequestAlt(private val path: String, private val tag:Any?, private val block:((BodyRequest)->Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<VideoDetail> {
        val _request = RequestCallHelpers.newPostRequest(scope)
        val request = _request
        request.setPath(path)
        request.setMethod(Method.POST)
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // This block runs first, so whatever the interceptor sets afterwards overrides it.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response: Response = RequestCallHelpers.execute(
            request, RequestParamHelpers.buildTypedRequest(VideoDetail::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,request))
        try {
            // typeOf keeps the VideoDetail type argument, so the converter gets the full generic
            // type.
            return response.request.converter().onConvert(
                typeOf<BaseResponse<VideoDetail>>().javaType!!, response) as BaseResponse<VideoDetail>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Network errors keep their own type, so callers can tell them apart from decoding
            // errors.
            throw e
        } catch (e: Throwable) {
            // The original error is kept as the cause and the response is attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
