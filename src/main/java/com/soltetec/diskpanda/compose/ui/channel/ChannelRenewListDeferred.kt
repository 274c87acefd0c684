/*
 * Posts to package_list_charge on the IO dispatcher, takes the list field from the returned JSON
 * object and parses it into Coin items.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.google.gson.JsonObject
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun channelRenewListDeferred(): List<Coin> {
    val data = HttpRequest.post("package_list_charge").params
    val result = withContext(Dispatchers.IO) {
        data.doRequest<JsonObject>(null, null)
    }
    // The list field is turned back into JSON text so that Gson can read it with the Coin list
    // type.
    val list = (result as JsonObject).get("list").toString()
    // A parse failure or a non-list result yields an empty list
    return runCatching { GSON.fromJson<Any?>(list, ParameterizedTypeImpl(Coin::class.java)) as? List<Coin> }
        .getOrNull() ?: mutableListOf()
}
