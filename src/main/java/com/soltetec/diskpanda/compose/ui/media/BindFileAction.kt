/*
 * Turns a BindFile action into request parameters through Api, then runs bindFileRequest in the IO
 * context without caching and returns its data.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun bindFileAction(action: MovieDetailAction): Any? {
    val map = Api.bindFileToMedia(
        (action as MovieDetailAction.BindFile).ossFid,
        action.fid,
        action.shareFid,
        action.fromUid,
        action.imdbId
    )
    return withContext(Dispatchers.IO) {
        bindFileRequest(map, null, null)
    }
}
