package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.ListUtils
import com.drake.net.NetConfig
import com.drake.net.ParamHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * Same flow as channelPostRequest but as a GET, with the query carried in path.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.channelGetRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null,
): BaseResponse<JsonObject> {
    var request = ListUtils.newUrlRequest(this)
    request.apply {
        this.path = path
        this.method = Method.GET
        ParamHelper.setGroupAndTag(
            this@channelGetRequest.coroutineContext,
            CoroutineExceptionHandler.Key,
            this,
            tag
        )
        // The block runs after path, method and tag are set, so its settings take effect last.
        block?.invoke(this)
    }
    // The interceptor sees the request after the block has applied the cache settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = ListUtils.executeUrl(
        request,
        ParamHelper.urlResponseType(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException keep their type. Other failures become a ConvertException
    // holding the response.
    return try {
        response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
