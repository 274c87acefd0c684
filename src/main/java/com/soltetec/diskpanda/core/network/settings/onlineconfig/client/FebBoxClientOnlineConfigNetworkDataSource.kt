/*
 * Fetches a remote config document as raw text and parses it with Gson into parameter entries,
 * turning every failure into an empty list.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.settings.onlineconfig.datasource.OnlineConfigNetworkDataSource
import com.soltetec.diskpanda.core.network.settings.onlineconfig.model.OnlineConfigParamDto
import com.soltetec.diskpanda.core.network.settings.onlineconfig.model.OnlineConfigResponseDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FebBoxClientOnlineConfigNetworkDataSource @Inject constructor(
    private val rawHttpClient: FebBoxRawHttpClient,
    private val gson: Gson,
) : OnlineConfigNetworkDataSource {
    override suspend fun fetchOnlineConfigParams(configUrl: String): List<OnlineConfigParamDto> {
        // A thrown request error becomes an empty string, so it falls through to the blank check
        // below.
        val responseText = runCatching {
            rawHttpClient.getText(configUrl)
        }.getOrDefault("")
        if (responseText.isBlank()) {
            return emptyList()
        }
        // Malformed JSON, or JSON that Gson reads as null, also yields an empty list instead of an
        // exception.
        val response = runCatching {
            gson.fromJson(responseText, OnlineConfigResponseDto::class.java)
        }.getOrNull() ?: return emptyList()
        // A response without a data field gives an empty list.
        return response.data.orEmpty()
    }
}
