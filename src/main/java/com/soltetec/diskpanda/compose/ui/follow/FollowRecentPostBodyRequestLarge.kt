/*
 * Follows the same build, intercept, execute and convert sequence as postBodyRequest, as a
 * separate POST entry point. toggleArticleLike calls it when its query URL reaches 7,340,032
 * bytes, passing that full URL as the path.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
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

/**
 * 发送POST请求并将响应转换为BaseResponse
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBodyRequestLarge(
    path: String, tag: Any? = null, block: ((BodyRequest) -> Any?)?
): BaseResponse<Any> {
    val request =
        androidx.media3.common.util.RequestCallHelpers.newPostRequest(this).apply {
            this.path = path
            method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(
                this@postBodyRequestLarge.coroutineContext,
                CoroutineExceptionHandler.Key,
                this,
                tag
            )
            // The caller's block runs after path, method and tag are set, so its settings take
            // precedence over them.
            block?.invoke(this)
        }
    // When an interceptor is configured, it sees the request only after the block has run, just
    // before execution.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException are rethrown unchanged; any other throwable from the converter
    // is wrapped in ConvertException with the response attached, so callers see one exception type
    // for conversion failures.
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
