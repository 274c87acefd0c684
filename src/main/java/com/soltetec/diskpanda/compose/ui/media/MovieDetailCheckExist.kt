/*
 * Checks through an IO-dispatched request whether the action's imdbId is present, records the
 * result and the loaded flag on the view model, then emits ShowMorePop.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkExistAndShowMorePop(action: MovieDetailAction, model: MovieDetailViewModel) {
    val data = Api.checkMediaIn((action as MovieDetailAction.CheckExist).imdbId)
    val result = withContext(Dispatchers.IO) {
        doRequest<HashMap<String, Any?>>(data, null, null)!!
    }
    // Only an exists value of 1 counts; a missing or null key gives false.
    model.exist = (result["exists"] as Int?) == 1
    model.existLoaded = true
    model.emitEffect(MovieDetailEffect.ShowMorePop(model.exist))
}
