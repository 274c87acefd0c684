/*
 * Holds the label lists for one image, identified by fid, and edits them through the API. Both
 * lists start from the saved navigation arguments and are exposed as read-only StateFlows. Adding
 * or deleting a label sends one request and, on success, reloads both lists from the server
 * through fetchLabels. The Compose loading flag stays on from the first request until that reload
 * finishes.
 */
package com.soltetec.diskpanda.view.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ImageLabelsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // 获取传递的参数
    private val fid: String = savedStateHandle.get<String>("fid") ?: ""
    /**
     * A missing "labels" or "otherLabels" argument yields an empty list rather than null.
     */
    private val _labels = MutableStateFlow<List<ImageLabel>>(savedStateHandle.get<ArrayList<ImageLabel>>("labels") ?: emptyList())
    val labels: StateFlow<List<ImageLabel>> = _labels.asStateFlow()
    private val _otherLabels = MutableStateFlow<List<ImageLabel>>(savedStateHandle.get<ArrayList<ImageLabel>>("otherLabels") ?: emptyList())
    val otherLabels: StateFlow<List<ImageLabel>> = _otherLabels.asStateFlow()
    var loading by mutableStateOf(false)

    fun addLabel(label: String) {
        // onSuccess sets this before starting the reload, so onFinally leaves loading on and the
        // reload's own onFinally clears it; after a failure the flag stays false, onFinally clears
        // loading, and the lists keep their old contents.
        var refreshing = false
        execute {
            doRequest(Api.addImageLabel(fid, label))
        }.onStart { loading = true }.onSuccess {
            refreshing = true
            fetchLabels()
        }.onError { }.onFinally {
            if (!refreshing) loading = false
        }
    }

    fun deleteLabel(name: String) {
        // Uses the same loading handoff as addLabel and passes the label name, not a display name.
        var refreshing = false
        execute {
            doRequest(Api.deleteImageLabel(fid, name))
        }.onStart { loading = true }.onSuccess {
            refreshing = true
            fetchLabels()
        }.onError { }.onFinally {
            if (!refreshing) loading = false
        }
    }

    /**
     * Replaces both lists together: "ai_tags" fills labels and "maybe_tags" fills otherLabels.
     */
    private fun fetchLabels() {
        execute {
            doRequest<JsonObject>(Api.getImageLabels(fid))
        }.onStart { loading = true }.onSuccess {
            val aiTagsJson = it["ai_tags"].toJson()
            // A parse failure, or a result that is not a List, becomes an empty list, so that list
            // is cleared.
            val aiTags = runCatching {
                val parsed: Any? = GSON.fromJson(aiTagsJson, ParameterizedTypeImpl(JsonObject::class.java))
                parsed as? List<JsonObject>
            }.getOrNull() ?: emptyList()
            // displayName comes from the key equal to the lowercased device language, so a
            // deviceLang of "EN" reads "en"; if that key is absent it is "".
            val aiLabels = aiTags.map { j ->
                ImageLabel(
                    name = j["name"].asString,
                    displayName = if (j.has(MyApplication.deviceLang.lowercase())) j[MyApplication.deviceLang.lowercase()].asString else ""
                )
            }
            val maybeTagsJson = it["maybe_tags"].toJson()
            val maybeTags = runCatching {
                val parsed: Any? = GSON.fromJson(maybeTagsJson, ParameterizedTypeImpl(JsonObject::class.java))
                parsed as? List<JsonObject>
            }.getOrNull() ?: emptyList()
            val maybeLabels = maybeTags.map<JsonObject, ImageLabel> { j ->
                ImageLabel(
                    name = j["name"].asString,
                    displayName = if (j.has(MyApplication.deviceLang.lowercase())) j[MyApplication.deviceLang.lowercase()].asString else ""
                )
            }
            _labels.value = aiLabels
            _otherLabels.value = maybeLabels
        }.onFinally {
            // Clears loading whether the reload succeeds or fails, including when addLabel or
            // deleteLabel handed the flag over.
            loading = false
        }
    }
}
