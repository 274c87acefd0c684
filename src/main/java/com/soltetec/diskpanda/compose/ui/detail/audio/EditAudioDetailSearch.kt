/*
 * Fetches search suggestions for one audio-detail field and stores them as popSearchData in the
 * view model's UI state. The field type picks the search kind, and only the first page of five
 * names is requested. Any exception along the way is caught, which leaves the state as it was.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun EditAudioDetailViewModel.updateSearchResults(
    type: EditAudioDetailType,
    query: String
) {
    try {
        // A call cancelled during this 500 ms wait sends no request.
        delay(500)
        val searchType = when (type) {
            EditAudioDetailType.TITLE -> "song"
            EditAudioDetailType.ARTIST -> "artist"
            EditAudioDetailType.ALBUM -> "album"
        }
        val params = Api.searchMusicInfo(
            name = query,
            type = searchType,
            page = 1,
            size = 5
        )

        // With no cache mode or key, doRequest resolves its cache key to "".
        val response = withContext(Dispatchers.IO) { doRequest(params, null, null) }
        // The "list" element is re-serialized and parsed as strings. A missing list, a parse
        // failure or a non-list result all become an empty list.
        val resultList = response.get("list").let { json ->
            val json1 = GSON.toJson(json)
            runCatching {
                GSON.fromJson<Any>(json1, ParameterizedTypeImpl(String::class.java)) as? List<String>
            }.getOrNull() ?: emptyList()
        }

        // Results show the popup and an empty list clears it to null. Only a Success state is
        // changed, so loading or error states are returned untouched.
        if (resultList.isNotEmpty()) {
            _uiState.update { currentState ->
                if (currentState !is Result.Success) return@update currentState
                Result.Success(
                    currentState.data.copy(
                        popSearchData = PopSearchData(
                            type = type,
                            list = resultList
                        )
                    )
                )
            }
        } else {
            _uiState.update { currentState ->
                if (currentState !is Result.Success) return@update currentState
                Result.Success(
                    currentState.data.copy(
                        popSearchData = null
                    )
                )
            }
        }
    } catch (e: Exception) {}
}
