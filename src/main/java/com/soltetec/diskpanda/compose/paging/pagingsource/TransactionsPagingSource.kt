package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.Transactions
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class TransactionsPagingSource(
    private val type: String,
    private val fromType: String,
) : BasePageSource<Transactions>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<Transactions> {
        val params = Api.getTransactionsList(type, fromType, page, pageSize)

        val data = params.doRequest<JsonObject>()

        // A missing "order_list" key is read as the text "null", which parses to no list, so it
        // falls back to empty like a malformed list.
        val orderListElement: JsonElement? = data.get("order_list")
        // The element is turned back into JSON text so Gson can parse it as a list.
        val orderListJson = orderListElement.toString()
        val gson = GSON
        // A malformed list yields an empty page instead of an error
        val orderList = runCatching {
            gson.fromJson<Any?>(orderListJson, ParameterizedTypeImpl(Transactions::class.java)) as? List<Transactions>
        }.getOrNull() ?: ArrayList()
        orderList.forEach {
            // addTime is scaled by 1000 before formatting, so 90 becomes 90000.
            it.addTimeFormat = TimeUtils.formatTime3(it.addTime * 1000)
        }

        return orderList
    }
}
