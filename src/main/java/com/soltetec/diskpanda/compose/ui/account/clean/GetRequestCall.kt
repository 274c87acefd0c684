/*
 * Builds, sends and decodes a GET request in a given coroutine scope, and returns the body parsed
 * as BaseResponse<Any>. The request is created from the scope and given its path, GET method,
 * group and tag. The caller's block (for example GetCacheBlock) then adjusts it, followed by the
 * global request interceptor. Only after that is it executed.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

/**
 * 发起GET请求方法类
 *
 * 根据请求路径、请求标签、请求动作，使用指定的协程作用域发起网络请求。
 *
 * @param path 请求路径
 * @param tag 请求标签，可为 null
 * @param block 请求动作，可为 null
 */
internal class GetRequestCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?,
) {

    /**
     * 重载 invoke 方法以使其可以被调用为函数
     *
     * @param scope 协程作用域
     * @return 请求结果
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        // 创建 UrlRequest 实例
        val request = RequestCallHelpers.newGetRequest(scope)
        // 设置请求路径
        request.path = path
        // 设置请求为 GET 方法
        request.method = Method.GET
        // 传入协程上下文与请求标签
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // 执行请求动作
        block?.invoke(request)
        // 执行请求拦截器
        NetConfig.requestInterceptor?.interceptor(request)
        // Sending happens after the block and the interceptor have run, so any cache mode, key or
        // parameters they set are part of the request that goes out.
        val response: Response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(
                Any::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
        // 使用请求绑定的转换器解析响应
        try {
            // The converter is taken from the request attached to the response. Because generics
            // are erased, the cast only checks the raw BaseResponse type at runtime.
            return response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine's cancellation keeps propagating
            // instead of being reported as a conversion error.
            throw e
        } catch (e: NetException) {
            // A NetException raised during conversion passes through with its own type.
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped with the response, keeping the original as the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
