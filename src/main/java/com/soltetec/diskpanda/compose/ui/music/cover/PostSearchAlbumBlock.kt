/*
 * Configures a POST body for the album search. It applies the cache mode and key under the same
 * rule as PostCacheBlock, then adds the search form fields.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostSearchAlbumBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
): (BodyRequest) -> Unit{
    override fun invoke(params: BodyRequest) {
        if (cacheMode != null) {
            params.setCacheMode(cacheMode);
            //自定义缓存key，不指定则使用paramMd5
            if (cacheKey == null) {
                params.setCacheKey(paramMd5!!);
            } else {
                params.setCacheKey(cacheKey);
            }
        }
        // The form fields below are added even when cacheMode is null. Only the cache settings
        // depend on it.
        RequestParamHelpers.addTextAndNumberParams(params, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(params, "platform", "android", 164, "version")
        // medium is always the fixed value internationalWeb.
        params.param("medium", "internationalWeb")
    }
}
