package com.soltetec.diskpanda.viewmodel

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The comic image list requests ImageViewerHandleIntent runs inside its own async block; both of
 * its POSTs, of the encrypted parameters and of a long query string, are imageViewerPostRequest
 * (ImageViewerPostRequest.kt).
 */

/** POST of the encrypted parameters to [path]: the same request as imageViewerPostRequest. */
internal suspend fun CoroutineScope.imageViewerPostRequestAlias(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> = imageViewerPostRequest(path, tag, block)

/** GET of [path], which carries the parameters in its query string. */
internal fun CoroutineScope.imageViewerGetRequest(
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
