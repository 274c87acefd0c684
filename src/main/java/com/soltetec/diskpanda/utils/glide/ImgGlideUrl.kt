package com.soltetec.diskpanda.utils.glide

import com.bumptech.glide.load.model.GlideUrl

class ImgGlideUrl(private val url: String?, private val fid: String?, private val hash: String?) : GlideUrl(url) {
    // Cache key is built from the file id and hash instead of the URL
    override fun getCacheKey(): String {
        // Two images with the same fid and hash share a cache entry even if their URLs differ.
        return "$fid$hash"
    }

    /**
     * A null url gives an empty string here instead of throwing.
     */
    override fun toString(): String {
        return url?:""
    }
}
