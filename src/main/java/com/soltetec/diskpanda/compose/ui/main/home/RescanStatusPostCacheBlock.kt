/*
 * Applies an optional cache mode and key to a body request and adds no parameters; a null
 * cacheMode leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class RescanStatusPostCacheBlock(
    public final val cacheMode: CacheMode?,
    public final val cacheKey: String?,
    public final val paramMd5: String?,
) : Function1<BodyRequest, Unit> {
    public override fun invoke(it: BodyRequest) {
        if (this.cacheMode != null) {
            it.setCacheMode(this.cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or the !! throws.
            if (this.cacheKey == null) {
                it.setCacheKey(this.paramMd5!!)
            } else {
                it.setCacheKey(this.cacheKey)
            }
        }
    }
}
