/*
 * Applies an optional cache mode and key to a body request, then adds the data, platform and
 * medium parameters. The cache part is skipped when cacheMode is null, but the parameters are
 * still added.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class RescanStatusPostBlock(
    public final val cacheMode: CacheMode?,
    public final val cacheKey: String?,
    public final val paramMd5: String?,
    public final val data: String,
) : Function1<BodyRequest, Unit> {
    public override fun invoke(it: BodyRequest) {
        if (this.cacheMode != null) {
            val cacheKey: String
            it.setCacheMode(this.cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null here or the !!
            // throws.
            if (this.cacheKey == null) {
                cacheKey = this.paramMd5!!
            } else {
                cacheKey = this.cacheKey
            }

            it.setCacheKey(cacheKey)
        }

        com.drake.net.RequestParamHelpers.addTextAndNumberParams(it, "data", this.data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
