/*
 * Sends one GET request for an order and converts the reply into BaseResponse<PurchaseResult>.
 * execute creates the request from the scope, sets path and method, and applies group and tag. It
 * then runs the caller's block and the global interceptor in that order, so the interceptor sees
 * what the block set. Finally it executes a request typed for that response and passes the reply
 * to the converter.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

internal class FebCoinOrderGetRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (UrlRequest.() -> Unit)? = null

) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<PurchaseResult> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.apply {
            setPath(this@FebCoinOrderGetRequest.path)
        }
        request.apply {
            method = Method.GET
        }
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(PurchaseResult::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )
        // Cancellation and network exceptions are rethrown unchanged. Any other converter failure
        // is wrapped in a ConvertException that keeps the response.
        try {
            val converted = response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<PurchaseResult>>().javaType, response)
            return converted as BaseResponse<PurchaseResult>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}
