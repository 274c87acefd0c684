/*
 * Sends one POST request and converts the response into a BaseResponse of a MusicHomeData list
 * through the converter attached to the request. The caller's block and the global interceptor run
 * before RouteBuilder.setKType registers the result type on the OkHttp request; the request is
 * then executed with the result of buildRequest.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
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
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.refreshAlbumsPost(path : String?, tag : Any?,block : (BodyRequest.() -> Unit)?) : BaseResponse<List<MusicHomeData>> = run {
    val _request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    // A null path is passed to setPath as is.
    _request.setPath(path)
    _request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, _request, tag)
    // Running after path, method and tag lets the block override them or add a body; the
    // interceptor then sees its changes.
    block?.invoke(_request)
    NetConfig.requestInterceptor?.interceptor(_request)
    // Element, list and wrapper classes describe the same nested type that onConvert receives
    // below.
    RouteBuilder.setKType(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, _request.okHttpRequest)
	val response: Response = RequestCallHelpers.execute(_request, _request.buildRequest())
    // Converter failures other than cancellation and NetException are wrapped in a ConvertException
    try {
        val converter: NetConverter = response.request.converter()
        // This try expression is the value of run; the cast checks BaseResponse only, not its list
        // type argument.
        converter.onConvert<BaseResponse<List<MusicHomeData>>>(typeOf<BaseResponse<List<MusicHomeData>>>().javaType, response) as BaseResponse<List<MusicHomeData>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
