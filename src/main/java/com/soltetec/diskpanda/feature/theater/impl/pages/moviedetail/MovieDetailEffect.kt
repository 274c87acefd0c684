/*
 * Defines the movie detail screen's two effect types, each carrying only the value it needs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.ShareMediaResponse

sealed class MovieDetailEffect {
    data class ShareMedia(val shareMediaResponse: ShareMediaResponse) : MovieDetailEffect()
    data class ShowMorePop(val exist: Boolean) : MovieDetailEffect()
}
