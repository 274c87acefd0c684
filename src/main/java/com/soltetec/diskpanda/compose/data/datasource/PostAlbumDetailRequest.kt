/*
 * Sends a POST to path in the calling coroutine scope and converts the reply to
 * BaseResponse<MusicAlbumDetailResponse>. The request is created, set to POST, and given its group
 * and tag. Next the caller's block customizes it, and then the global interceptor runs, so the
 * interceptor sees the caller's changes. The request is executed with a type built from the two
 * response classes, and the request's own converter parses the body.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.ui.music.MusicAlbumDetailResponse
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postAlbumDetailRequest(path: String, what: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<MusicAlbumDetailResponse> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, what)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = RequestParamHelpers.buildTypedRequest(MusicAlbumDetailResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, type)
    // The converter decides how the body is parsed, and the cast to the album response type is
    // unchecked.
    return try {
        val okResponse = response.request.converter()
        okResponse.onConvert(typeOf<BaseResponse<MusicAlbumDetailResponse>>().javaType, response) as BaseResponse<MusicAlbumDetailResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }

}
