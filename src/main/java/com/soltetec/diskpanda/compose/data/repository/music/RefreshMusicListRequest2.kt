/*
 * Sends a POST to a given path and converts the reply into BaseResponse<List<MusicHomeData>>. The
 * request is built and assigned its group and tag. The caller's block runs next, then the global
 * interceptor, so the interceptor sees and can override the caller's settings. After execution,
 * the converter attached to the response's request does the conversion.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.refreshMusicListRequest2(urlString: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): BaseResponse<List<MusicHomeData>> {

    val rawRequest = RequestCallHelpers.newPostRequest(this)
    rawRequest.setPath(urlString)
    rawRequest.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, rawRequest, tag)
    // The block is applied before the interceptor, so values set here may still be replaced by it.
    if (block != null) block(rawRequest)
    NetConfig.requestInterceptor?.interceptor(rawRequest)

    val rawCall = rawRequest.okHttpRequest
    // tags the request with the expected response type
    RouteBuilder.setResponseKType(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, rawCall)
    val response = RequestCallHelpers.execute(rawRequest, rawRequest.buildRequest())

    // Cancellation and network exceptions pass through unchanged so callers can tell them apart.
    // Any other failure during conversion is wrapped with the response attached.
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<List<MusicHomeData>>>(
            typeOf<BaseResponse<List<MusicHomeData>>>().javaType,
            response
        ) as BaseResponse<List<MusicHomeData>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
