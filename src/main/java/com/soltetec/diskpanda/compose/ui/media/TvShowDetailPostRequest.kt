/*
 * Sends a POST to a given path and decodes the reply into a BaseResponse, as a class yielding
 * BaseResponse<JSONObject> and as a CoroutineScope extension yielding BaseResponse<Any>. Both
 * create the request from the scope, set path and method, and attach group and tag. They then
 * apply the caller's block, such as EncodedBodyBlock or CacheKeyBlock, and then the global
 * interceptor, before executing and converting. Errors other than cancellation and NetException
 * are wrapped in ConvertException with the response.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * Unlike the GET class, block has no default here, so callers pass it or null explicitly.
 */
class TvShowDetailPostRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((BodyRequest) -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JSONObject> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Body parameters and cache settings from the block are already on the request when the
        // interceptor is called.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
        )
        try {
            return response.request.converter()
                .onConvert<BaseResponse<JSONObject>>(typeOf<BaseResponse<JSONObject>>().javaType, response) as BaseResponse<JSONObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrapping ties the converter failure to the response that could not be converted.
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }

}

/**
 * The extension form called by _doRequest and tvShowDetailDoRequest; block defaults to null, in
 * which case a bare POST is sent.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.tvShowDetailPostRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
