/*
 * Adds the view model's fid to the given book group, running the request on the IO dispatcher and
 * returning its data.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddBookToBookGroupViewModel.addToGroup(id: String) :Any?{
    val params = Api.addFileToBookGroup(id, listOf(fid))
    return  withContext(Dispatchers.IO) { doRequest(params) }
}
