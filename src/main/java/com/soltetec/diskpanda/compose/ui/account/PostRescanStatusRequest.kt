/*
 * Sends one POST call and converts its body into a BaseResponse of a string-to-int map. Setup runs
 * in a set order: path, method, exception-handler group and tag, then the caller's block, then the
 * global interceptor, then the target type. This lets the block override defaults, and the
 * interceptor sees the request as the block left it.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
 * POST 请求类 - 获取重新扫描状态
 */
internal class PostRescanStatusRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<HashMap<String, Int>> {
        // Throws a cancellation before building anything if the scope is no longer active.
        if (!scope.isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST

        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
        request.setTag(tag)
        block?.invoke(request)

        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, Int>>>())

        // This is a blocking call; failures from execute() propagate as thrown, outside the try.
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
            // Cancellation and NetException are rethrown as they are; every other converter error
            // becomes a ConvertException that keeps the response.
            throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
