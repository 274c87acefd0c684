/*
 * Builds removal params for the single fid via Api.removeFileFromBookGroup and runs doRequest on
 * Dispatchers.IO, returning its data.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.removeFromGroup(
    id: String,
    fid: String
): Any? {
    val params = Api.removeFileFromBookGroup(id, listOf(fid))
    return withContext(Dispatchers.IO) {
        doRequest(params)
    }
}
