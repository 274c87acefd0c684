/*
 * Sends a GET to a path and converts the reply to BaseResponse<PurchaseResult>. The request is
 * first tagged from the calling coroutine. The optional OrderGetBlock and then the global
 * NetConfig interceptor configure it, and it is executed. Conversion failures reach the caller in
 * three ways: cancellation and NetException pass through unchanged, and anything else is wrapped
 * in ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

/**
 * 以 GET 请求
 */
suspend fun CoroutineScope.sendOrderGet(
    path: String,
    tag: Any? = null,
    block: OrderGetBlock? = null
): BaseResponse<PurchaseResult> = RequestCallHelpers.newGetRequest(this).run {
    setPath(path)
    method = Method.GET
    // Group and tag come from this scope's coroutine context plus the given tag.
    RequestCallHelpers.setGroupAndTag(this@sendOrderGet.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    // The interceptor runs after the block, so it sees the cache settings the block applied.
    NetConfig.requestInterceptor?.interceptor(this)
    val response = RequestCallHelpers.execute(
        this,
        RequestParamHelpers.buildTypedRequest(PurchaseResult::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this)
    )
    // Wrapping other errors keeps the response attached. Cancellation is rethrown as is so
    // coroutine cancellation still works.
    try {
        response.request.converter().onConvert<BaseResponse<PurchaseResult>>(
            typeOf<BaseResponse<PurchaseResult>>().javaType,
            response
        ) as BaseResponse<PurchaseResult>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
