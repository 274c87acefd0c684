/*
 * Sends a POST request for the music home list and returns the reply converted to
 * BaseResponse<List<MusicHomeData>>. Setup mirrors the GET variant: path, method, group and tag
 * are set, the caller's block runs before the global interceptor, the response type is registered
 * on the OkHttp request, and the built request is executed.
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
suspend fun CoroutineScope.refreshMusicListPost(path: String?, tag: Any?,block: (BodyRequest.() -> Unit)?): BaseResponse<List<MusicHomeData>> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor so anything the block sets is visible to it; a null block leaves
    // the request as built.
    block?.invoke(request)
    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(request)

    RouteBuilder.setResponseType(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)

    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val theType = typeOf<BaseResponse<List<MusicHomeData>>>().javaType
        response.request.converter().onConvert(theType, response) as BaseResponse<List<MusicHomeData>>
    } catch (throwable: Throwable) {
        // Only cancellation and NetException escape as they are; other throwables become a
        // ConvertException tied to this response.
        if (throwable is CancellationException) throw throwable
        else if (throwable is NetException) throw throwable
        else throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
