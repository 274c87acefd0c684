package com.soltetec.diskpanda.compose.ui.music.play

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Fetches tracks similar to the action's fid and writes each result into uiState.similarRequest.
 */
private suspend fun MusicPlayViewModel.loadSimilarMusic(action: MusicPlayAction) {
    flow {
        // Only call with MusicPlayAction.LoadSimilarMusic; any other action makes this cast throw.
        val fid = (action as MusicPlayAction.LoadSimilarMusic).fid
        val r = Api.similarMusic(fid)
        val data = r.doRequest<JsonObject>()
        val json = data.get("list").toString()
        // Falls back to an empty list when the response cannot be parsed
        val list = runCatching {
            // A result that is not a list also becomes empty.
            GSON.fromJson<Any>(
                json, ParameterizedTypeImpl(FilePreviewModel::class.java)
            ) as? List<FilePreviewModel>
        }.getOrNull() ?: arrayListOf()
        emit(list)
    }.asResult().collect { result ->
        _uiState.update { it.copy(similarRequest = result) }
    }
}
