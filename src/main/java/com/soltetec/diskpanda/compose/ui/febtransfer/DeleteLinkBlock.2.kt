/*
 * Deletes a shared link by turning its key into request parameters with Api.deleteShareLink, then
 * running DeleteLinkRequest on the IO dispatcher with no cache settings and returning its response
 * data.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteLinkBlock(
    private val sharedLink: SharedLink,
) {
    suspend fun execute(): Any? {
        val map = Api.deleteShareLink(sharedLink.key)
        return withContext(Dispatchers.IO) {
            DeleteLinkRequest(
                map,
                null,
                null,
            ).execute()
        }
    }
}
