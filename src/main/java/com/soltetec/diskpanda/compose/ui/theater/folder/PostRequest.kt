/*
 * Runs one POST request inside a coroutine, sending the body set up by the caller's block, and
 * converts the response into the reified BaseResponse type R.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.annotation.AnyThread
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
 * 协程POST请求
 * @param block 请求配置
 * @return 解析响应的实例
 */
@AnyThread
internal suspend inline fun <reified T : Any,reified R : BaseResponse<T>> CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): R {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block may replace the path, method or tag set above. The interceptor is applied after it
    // and sees the request as finally configured.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val call = RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, R::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request,call)
    try {
        // The converter gets the whole generic type of R from typeOf, not just its raw class.
        return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
