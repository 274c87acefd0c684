package com.soltetec.diskpanda.viewmodel

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The comic image list requests ImageViewerHandleIntent runs inside its own async block: each
 * builds the request, applies [block], sends it on the calling thread and converts the body.
 */

/** POST of the encrypted parameters to [path]. */
internal fun CoroutineScope.imageViewerNetRequest1(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    return request.execute()
}

/** GET of [path], which carries the parameters in its query string. */
internal fun CoroutineScope.imageViewerNetRequest2(
    path: String?,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    return request.execute()
}

/** POST of [path] when its query string is too long for a GET. */
internal fun CoroutineScope.imageViewerNetRequest3(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> = imageViewerNetRequest1(path, tag, block)
