/*
 * Looks up an image file already in Glide's disk cache without using the network, and returns null
 * when the image is not cached or the lookup throws.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort
import java.io.File
import javax.inject.Inject

class NativeImageCachePlatformPortImpl @Inject constructor() : NativeImageCachePlatformPort {
    override fun getCachedFile(context: Context, url: String?, ossFid: String?, hash: String?): File? {
        return runCatching {
            // onlyRetrieveFromCache makes a cache miss fail the request instead of downloading.
            // submit().get() blocks the caller until the request ends, and runCatching turns any
            // failure into null. A null or blank url is replaced by a fixed non-blank string
            // before the ImgGlideUrl is built.
            Glide.with(context)
                .downloadOnly()
                .load(ImgGlideUrl(url.orEmpty().ifBlank { "temp" }, ossFid, hash))
                .apply(RequestOptions().onlyRetrieveFromCache(true))
                .submit()
                .get()
        }.getOrNull()
    }
}
