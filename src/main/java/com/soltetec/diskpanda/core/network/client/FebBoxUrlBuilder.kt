/*
 * Builds request URLs with URL-encoded query strings: GET URLs from any params on the environment
 * base URL, and v2 encrypted URLs from known outer fields in a fixed order. Keys are written as
 * given; only values are encoded.
 */
package com.soltetec.diskpanda.core.network.client

import com.google.gson.Gson
import java.net.URLEncoder
import javax.inject.Inject

class FebBoxUrlBuilder @Inject constructor(
    private val environment: FebBoxNetworkEnvironment,
    private val gson: Gson
) {
    fun buildGetUrl(params: Map<String, Any?>): String {
        // Null values are dropped and pairs follow the map's iteration order, e.g. {a=1, b=null,
        // c=[1,2]} gives "?a=1&c=%5B1%2C2%5D".
        val query = params.entries
            .asSequence()
            .filter { isPresentEntry(it) }
            .joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(toNetworkValue(value), "UTF-8")}"
            }
        return if (query.isEmpty()) environment.baseUrl else "${environment.baseUrl}?$query"
    }

    fun buildV2EncryptedPostUrl(baseUrl: String, outerFields: Map<String, String>): String {
        // Keys outside this list are ignored and absent ones are skipped, so the query keeps this
        // order whatever the map order is.
        val orderedKeys = listOf(
            "app_version",
            "appid",
            "crypto",
            "data",
            "open_udid",
            "platform",
            "sk_ver",
            "uid"
        )
        val query = orderedKeys.mapNotNull { key ->
            outerFields[key]?.let { value -> key to value }
        }.joinToString("&") { formatEncryptedPair(it) }
        return if (query.isEmpty()) baseUrl else "$baseUrl?$query"
    }

    private fun toNetworkValue(value: Any?): String {
        // Iterables and object arrays go out as Gson JSON; any other value uses toString.
        return when (value) {
            is Iterable<*>, is Array<*> -> gson.toJson(value)
            else -> value.toString()
        }
    }
}

internal fun isPresentEntry(entry: Map.Entry<String, Any?>) = entry.value != null

internal fun formatEncryptedPair(pair: Pair<String, String>): String {
    val (key, value) = pair
    return "$key=${URLEncoder.encode(value, "UTF-8")}"
}
