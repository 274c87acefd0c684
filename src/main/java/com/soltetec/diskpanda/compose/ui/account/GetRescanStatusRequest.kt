/*
 * Performs one GET call and converts its body into a BaseResponse holding a string-to-int map. The
 * request is built in a fixed order: path, method, group and tag, then the caller's block, then
 * the global interceptor, and finally the target type. Each later step therefore sees, or can
 * override, what the earlier ones set.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * GET 请求类 - 获取重新扫描状态
 */
internal class GetRescanStatusRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<HashMap<String, Int>> {
        // Fails fast with a cancellation if the scope is already inactive, before any request is
        // built.
        if (!scope.isActive) throw CancellationException()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET

        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
        request.setTag(tag)
        block?.invoke(request)

        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, Int>>>())

        // execute() is synchronous, and errors raised here are outside the try, so they are not
        // wrapped below.
        val okHttpResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            val converter = okHttpResponse.request.converter()
            converter.onConvert<BaseResponse<HashMap<String, Int>>>(
                typeOf<BaseResponse<HashMap<String, Int>>>().javaType,
                okHttpResponse
            ) as BaseResponse<HashMap<String, Int>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped in a ConvertException that carries the
            // response; cancellation and NetException pass through unchanged above.
            throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
