/*
 * Fetches the favorite count through favoriteCountDoRequest with no cache settings and reads
 * collect_count, returning 0 if the request or the field lookup fails.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchFavoriteCount(): Int {
    return try {
        val params = Api.getFavoriteMusic(1, 1)
        val response = withContext(Dispatchers.IO) {
            favoriteCountDoRequest(params)
        }
        try {
            response.get("collect_count").asInt
        } catch (_: Exception) {
            0
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        0
    }
}
