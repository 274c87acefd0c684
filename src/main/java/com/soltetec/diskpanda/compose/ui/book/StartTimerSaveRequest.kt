/*
 * Builds and runs a POST request in the caller's coroutine scope and converts the response into
 * BaseResponse<Any>. Path, method, group and tag are set first, then the caller's block runs, then
 * the global interceptor, so the interceptor sees the block's changes. Converter failures are
 * wrapped in ConvertException with the response attached.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class StartTimerSaveRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.path = path
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block leaves the request as configured above.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val type = RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        val response = RequestCallHelpers.execute(request, type)
        try {
            return response.request.converter()
                .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
