/*
 * Executes a GET request to a given path inside the calling coroutine scope and converts the
 * response into a BaseResponse holding a JsonObject. Before the request runs, it takes its group
 * and tag from the coroutine context, then the optional caller block, then the global request
 * interceptor. Converter failures other than cancellation and network exceptions are rethrown as
 * ConvertException carrying the response.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getFebTransferDetailGetCall(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?,
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the global interceptor, so the interceptor sees the cache settings made here,
    // such as those applied by the GET config classes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
