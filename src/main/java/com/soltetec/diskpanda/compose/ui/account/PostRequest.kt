/*
 * Sends a POST to the given path inside the calling coroutine scope and returns the body converted
 * to BaseResponse<NoticeModel>. The request is built, tagged, filled by the optional block, passed
 * to the global interceptor, executed, and then handed to its converter.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.NoticeModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<NoticeModel> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the parameters and cache
    // settings that the block added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(NoticeModel::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged, while any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<NoticeModel>>().javaType, response) as BaseResponse<NoticeModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
