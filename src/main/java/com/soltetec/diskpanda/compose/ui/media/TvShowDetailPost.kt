/*
 * Posts to a path and converts the reply into a typed BaseResponse with the request's converter.
 * tvShowDetailPost is a suspending scope extension whose receiver block edits the body request and
 * whose result is BaseResponse<JSONObject>; postForIntMap is an ordinary function taking the scope
 * and a plain block and yields BaseResponse<HashMap<String, Int>>. In both, the request is created
 * and given path, method, group and tag, then edited by the caller and the global interceptor,
 * executed, and converted, with only cancellation and network errors escaping unwrapped.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.setKType
import java.util.HashMap

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.tvShowDetailPost(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JSONObject> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // hands the scope's exception handler and the tag to the request
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Caller settings are applied before the global interceptor, which therefore gets the last
    // word on the request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<JSONObject>>().javaType, response)
        // The unchecked cast sits inside the try, so a null or wrongly typed converter result
        // becomes ConvertException.
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<JSONObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException passes through so network errors keep their own type instead of becoming
        // ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * 发起 POST 请求，并将响应转换为 BaseResponse<HashMap<String, Int>>。
 * 转换器中的 CancellationException / NetException 原样抛出，其余异常包装为 ConvertException。
 */
@OptIn(ExperimentalStdlibApi::class)
fun postForIntMap(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<HashMap<String, Int>> {
    // 1. 创建请求实例
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST

    // 2. 绑定协程上下文与标签
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 3. 处理可空 Lambda
    if (block != null) {
        // The request is passed as an argument, so the block cannot use receiver syntax.
        block(request)
    }

    // 4. 全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 5. 设置响应类型
    request.okHttpRequest.setKType(com.drake.net.RequestParamHelpers.mapResponseType(Int::class.java, KTypeProjection.Companion, HashMap::class.java, KTypeProjection.invariant(typeOf<String>()), BaseResponse::class.java))

    val okResponse = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())

    // 6. 转换响应
    try {
        return okResponse.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, Int>>>().javaType, okResponse) as BaseResponse<HashMap<String, Int>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, including a failed cast, is wrapped with the response as its
        // context.
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
