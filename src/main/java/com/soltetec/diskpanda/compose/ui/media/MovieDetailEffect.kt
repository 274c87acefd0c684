/*
 * Sealed Effect type with two cases, so a when over it can be exhaustive: ShowMorePop carries a
 * boolean and ShareMedia carries a ShareMediaResponse.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.Effect
import com.soltetec.diskpanda.model.ShareMediaResponse

sealed class MovieDetailEffect : Effect {

    data class ShowMorePop(val exist: Boolean) : MovieDetailEffect()

    data class ShareMedia(val shareMediaResponse: ShareMediaResponse) : MovieDetailEffect()

}
