/*
 * Applies the caller's optional cache settings to a GET request.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class ShareFileDialogGetParams(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        // With no cacheMode nothing is set. Otherwise an explicit cacheKey wins, and paramMd5 must
        // then be non-null or this throws.
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
