/*
 * Runs one POST request on the given path and converts its response to BaseResponse<Any>. The
 * request is created tied to the scope and tagged. The optional block fills it, and the global
 * interceptor runs after the block, so the interceptor sees every parameter the block added. Only
 * after these steps is it executed and converted.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class EditAlbumUploadRequest(
    private val path: String?,
    private val tag: Any?,
    private val block: ((BodyRequest.() -> Unit)?)
) {

    /**
     * 获取指定类型的响应内容
     *
     * @param scope CoroutineScope
     * @return BaseResponse<Any> 请求响应实体
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block leaves the request with only its path, method, group and tag.
        block?.invoke(request)
        // This step is skipped when no interceptor is configured.
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
        )
        // Cancellation and network exceptions pass through unchanged. Any other converter failure
        // is wrapped in ConvertException, which carries the response.
        try {
            return response.request.converter().onConvert<BaseResponse<Any>>(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
