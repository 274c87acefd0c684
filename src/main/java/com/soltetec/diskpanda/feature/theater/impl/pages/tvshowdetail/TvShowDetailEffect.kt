/*
 * Closed set of one-shot TV show detail events, so a `when` over them can be exhaustive.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.core.model.ShareMediaResponse

sealed class TvShowDetailEffect {
    data class ShareMedia(val shareMediaResponse: ShareMediaResponse) : TvShowDetailEffect()
    data class ShowMorePop(val exist: Boolean) : TvShowDetailEffect()
}
