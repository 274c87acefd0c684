/*
 * Sends a POST to path within the caller's coroutine scope and decodes the reply as
 * BaseResponse<PurchaseResult>. The request gets its method, group and tag first, then the
 * optional block, then the global NetConfig interceptor, so the interceptor sees whatever the
 * block set. The OkHttp request is built only after all of these have run.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.sendPostRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<PurchaseResult> {
    // 创建一个 BodyRequest 实例
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path

    // 设置请求方法为 POST
    request.method = Method.POST

    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 应用可能的附加配置
    block?.invoke(request)

    // 应用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 构建 OkHttp 请求并执行
    val okHttpRequest = request.okHttpRequest
    // Executes the call with a request typed for BaseResponse of PurchaseResult, the same target
    // type the converter uses below.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(PurchaseResult::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException propagate unchanged; any other converter failure is wrapped in
    // a ConvertException that carries the response.
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<PurchaseResult>>().javaType, response)
                as BaseResponse<PurchaseResult>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
