/*
 * Sends a POST request from a coroutine scope and returns the converted BaseResponse<Any>. Setup
 * runs in a fixed order: path, method, then group and tag, then the optional caller block, then
 * the global interceptor. The built OkHttp request and the typed request are passed to the
 * executing helper. The try expression yields the converter's result, and conversion failures are
 * sorted into rethrown and wrapped cases.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * 套餐列表 POST 请求，响应转换为 BaseResponse<Any>。
 */
internal class ChannelPostRequestB(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.execute(): BaseResponse<Any> {
        val baseRequest = RequestCallHelpers.newPostRequest(this)
        baseRequest.setPath(path)
        baseRequest.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, baseRequest, tag)
        // The block is optional, and a null block leaves the request exactly as configured above.
        block?.invoke(baseRequest)
        NetConfig.requestInterceptor?.interceptor(baseRequest)
        // The OkHttp request is read only here, after the block and the interceptor have both run.
        val okRequest = baseRequest.okHttpRequest
        val response = RequestCallHelpers.execute(
            baseRequest,
            RequestParamHelpers.buildTypedRequest(
                Any::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                okRequest,
                baseRequest
            )
        )
        return try {
            response.request.converter().onConvert(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Cancellation propagates unchanged so the coroutine stops normally.
            throw e
        } catch (e: NetException) {
            // A NetException is already a network-library error, so it passes through unwrapped.
            throw e
        } catch (e: Throwable) {
            // Only unexpected throwables are wrapped, with the response attached for diagnosis.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
