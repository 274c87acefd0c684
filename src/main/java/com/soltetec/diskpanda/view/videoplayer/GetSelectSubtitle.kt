/*
 * Fetches the selected subtitle in two ways. The scope extension builds and runs a GET request
 * tied to the caller's coroutine, then converts the body into
 * BaseResponse<SelectSubtitleResponse>. The internal overload posts oss_fid and, if a subtitle
 * comes back, queries its delay in seconds and stores it on that subtitle in milliseconds.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SelectSubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.coroutine.doRequest

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSelectSubtitle(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<SelectSubtitleResponse> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path, method and tag are set, so it can override them, and the
    // global interceptor runs after it, so the interceptor sees the final request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            SelectSubtitleResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Converts the response body into the typed result; unexpected converter errors are wrapped
    try {
        // The converter gets the full generic type, so SelectSubtitleResponse survives as the type
        // argument; the cast to the declared return type is unchecked.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<SelectSubtitleResponse>>().javaType, response) as BaseResponse<SelectSubtitleResponse>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine still stops instead of reporting a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type; only other throwables are wrapped together with the
        // response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * 获取选择返回的字幕
 */
internal suspend fun getSelectSubtitle(ossFid: String): Subtitle? {
    val subtitleResponse = HttpRequest.post("subtitle_user_selected")
        .param("oss_fid", ossFid)
        .params

    val subtitleData: SelectSubtitleResponse = subtitleResponse.doRequest()

    // When no subtitle was selected, the delay query is skipped and null is returned.
    val subtitle = subtitleData.subtitle ?: return null
    val ds = HttpRequest.post("subtitle_delay_query").param("sid", subtitle.sid ?: "").params

    //请求延时时间
    val delaySub = ds.doRequest<HashMap<String, Any>>()
    // 使用安全转换避免非数字字符串导致崩溃
    // 将秒转换为毫秒
    val delay = delaySub["delay"].toString().toFloatOrNull() ?: 0f
    // Example: a delay of 1.5 gives 1500 ms; a missing key turns into the string "null", fails
    // parsing and gives 0.
    val millis = (delay * 1000).toLong()
    subtitle.delay = millis
    return subtitle
}
