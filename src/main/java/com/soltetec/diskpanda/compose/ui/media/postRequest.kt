/*
 * Sends POST requests and parses the reply into BaseResponse, either through a suspending
 * CoroutineScope extension that yields BaseResponse<Any> or through PostRequest, which holds a
 * URL, tag and body block and yields BaseResponse<JSONObject>. Both create the request from the
 * scope, set path and POST method, attach the context and tag, apply the caller's block, run the
 * global request interceptor, execute, and convert with the request's converter. Cancellation and
 * NetException pass through unchanged, and any other converter failure becomes a ConvertException
 * carrying the response.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import com.alibaba.fastjson.JSONObject

suspend fun CoroutineScope.postRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this).also { it.path = path; it.method = Method.POST }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path and method are set, so it may change them and add the body, and
    // the interceptor runs after it.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return response.converter()
}

private inline fun <reified R> Response.converter(): R {
    return try {
        // The generic javaType lets the converter see BaseResponse's type argument, not just the
        // raw class.
        request.converter().onConvert(typeOf<R>().javaType, this) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other errors, a failed cast among them, are wrapped together with the response.
        throw ConvertException(this, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Keeps the request settings so the same POST can be run later in a given scope, and each call to
 * run builds a fresh request from them.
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
        val request = RequestCallHelpers.newPostRequest(scope)
        // 设置请求的路径和方法
        request.setPath(url)
        request.method = Method.POST

        // 设置请求的协程上下文和标签
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        // 执行请求 body的设置
        requestBodyBlock?.invoke(request)

        // 执行请求拦截器
        NetConfig.requestInterceptor?.interceptor(request)

        val okHttpRequest = request.okHttpRequest
        // JSONObject::class.java here matches the BaseResponse<JSONObject> used in the conversion
        // below, so keep the two in step.
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
        )
        try {
            // An explicit typeOf gives the converter the full BaseResponse<JSONObject> type.
            return response.request.converter()
                .onConvert<BaseResponse<JSONObject>>(typeOf<BaseResponse<JSONObject>>().javaType, response) as BaseResponse<JSONObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
