/*
 * Loads one page of transfer records from the API, pulls the "list" element out of the JSON
 * response, parses it into FebTransfer objects and maps each one to a FebTransferItem for paging.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.repository.transfer.toFebTransferItem
import com.soltetec.diskpanda.compose.model.FebTransfer
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest
import com.google.gson.JsonObject

class FenTransferPagingSource: BasePageSource<FebTransferItem>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FebTransferItem> {
        val m = Api.getFebTransferList(page, pageSize)
        // The "list" element is turned back into JSON text so it can be parsed again against a
        // generic list type.
        val json = m.doRequest<JsonObject>().get("list").toString()
        // Any parse failure, or a result that is not a list, gives an empty page instead of an
        // exception.
        val list = runCatching<List<FebTransfer>?> { GSON.fromJson<Any>(json, ParameterizedTypeImpl(FebTransfer::class.java)) as? List<FebTransfer> }.getOrNull() ?: emptyList()
        return list.map { it.toFebTransferItem() }
    }
}
