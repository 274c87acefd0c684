/*
 * Sealed set of effects: ShowMorePop carries an exist flag, and ShareMedia carries a share
 * response.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.Effect
import com.soltetec.diskpanda.model.ShareMediaResponse

sealed class TvShowDetailEffect() : Effect {
    data class ShowMorePop(val exist: Boolean) : TvShowDetailEffect()
    data class ShareMedia(val shareMediaResponse: ShareMediaResponse) : TvShowDetailEffect()
}
