package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.a_2
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.c
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Sends a POST to url, applying the optional body block, and converts the reply to
 * BaseResponse<JSONObject>.
 */
class PostRequest(
    private val url: String,
    private val tag: Any? = null,
    private val requestBodyBlock: ((BodyRequest) -> Unit)? = null
) {
    /**
     * 运行请求并返回响应
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope): BaseResponse<JSONObject> {
        // 创建一个BodyRequest对象
        val request = c.d(scope)
        // 设置请求的路径和方法
        request.setPath(url)
        request.method = Method.POST

        // 设置请求的协程上下文和标签
        c.B(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        // 执行请求 body的设置
        requestBodyBlock?.invoke(request)

        // 执行请求拦截器
        NetConfig.requestInterceptor?.interceptor(request)

        // okHttpRequest is read only after the body block and the request interceptor have run, so
        // it carries their changes.
        val okHttpRequest = request.okHttpRequest
        val response = c.r(
            request,
            a_2.o(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
        )
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in ConvertException together with the response.
        try {
            return response.request.converter()
                .onConvert<BaseResponse<JSONObject>>(typeOf<BaseResponse<JSONObject>>().javaType, response) as BaseResponse<JSONObject>
        } catch (e: CancellationException) {
            // Rethrown as is so coroutine cancellation keeps propagating.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
