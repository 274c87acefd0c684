/*
 * Asks the server about the CheckExist action's imdbId, stores exist and existLoaded, then emits
 * ShowMorePop with the answer.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.Api

internal suspend fun TvShowDetailViewModel.checkExistAndShowMorePop(action: TvShowDetailAction) {
    val params = Api.checkMediaIn((action as TvShowDetailAction.CheckExist).imdbId)
    val map = doRequest<HashMap<String, Int>>(params)!!
    val exists = map["exists"]
    // A missing key, or any value other than 1, counts as not existing.
    exist = exists != null && exists == 1
    existLoaded = true
    emitEffect(TvShowDetailEffect.ShowMorePop(exist))
}
